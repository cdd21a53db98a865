/*
 * Holds the parts of one details view side by side: the comment-and-appreciation block, comments,
 * translation, ApprCont, the author subitem and Knowledge. Each field is set and read on its own
 * through its accessor pair, and no method links or checks them. Any part the source did not
 * supply stays null, so callers must check each one before use.
 */
package com.bigdata.disck.model;

public class DetailsMenu {
    private CommentAppreciation commentAppreciation;         //留言、赞赏
    private Comments comments;              //留言
    private Translation translation;        //译文
    private ApprCont apprCont;              //赞赏详情
    private DetailsMenuAuthorSubitem author;            //作者明细
    private Knowledge knowledge;

    public CommentAppreciation getCommentAppreciation() {
        return commentAppreciation;
    }

    public void setCommentAppreciation(CommentAppreciation commentAppreciation) {
        this.commentAppreciation = commentAppreciation;
    }

    public Comments getComments() {
        return comments;
    }

    public void setComments(Comments comments) {
        this.comments = comments;
    }

    public Translation getTranslation() {
        return translation;
    }

    public void setTranslation(Translation translation) {
        this.translation = translation;
    }

    public ApprCont getApprCont() {
        return apprCont;
    }

    public void setApprCont(ApprCont apprCont) {
        this.apprCont = apprCont;
    }

    /**
     * The author part is exposed under the short name author, so its accessors are getAuthor and
     * setAuthor rather than names taken from the DetailsMenuAuthorSubitem type.
     */
    public DetailsMenuAuthorSubitem getAuthor() {
        return author;
    }

    public void setAuthor(DetailsMenuAuthorSubitem author) {
        this.author = author;
    }

    public Knowledge getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(Knowledge knowledge) {
        this.knowledge = knowledge;
    }
}
