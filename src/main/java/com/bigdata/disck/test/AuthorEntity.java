/*
 * Nested data holder: a list of named tag groups, each holding tag entries that carry one name.
 */
package com.bigdata.disck.test;

import java.util.ArrayList;
import java.util.List;

public class AuthorEntity {

    public List<TagsEntity> allTagsList;

    public class TagsEntity{
        public String tagsName;
        public ArrayList<TagInfo> tagInfoList;

        public class TagInfo{
            public String tagName;
        }
    }



}
