/*
 * Builds the directory and file paths used for study recordings. Every study path is a string
 * built from APP_ROOT_CACHE_PATH, nested as study/record/ and then one folder per audio kind:
 * background music, recordings, mixes, PCM and AMR. Each audio kind except AMR has a resource
 * folder and a decode folder. Fixed file names are placed inside those folders.
 */
package com.bigdata.disck.constant;

import com.bigdata.disck.utils.AppUtils;
import com.bigdata.disck.utils.FileUtils;

import java.io.File;

public class StudyFilePathConstants {

    /**
     * Both root paths are computed when the class first loads, so the first access to any field
     * here runs these FileUtils calls. Neither root path feeds the study paths below.
     */
    public static final String DATA_ROOT_PATH = FileUtils.getDataRootPath();

    public static final String APP_ROOT_PATH = FileUtils.createRootPath(AppUtils.getAppContext());

    /**
     * Each path below concatenates earlier fields in declaration order. Moving a field above one
     * it uses is an illegal forward reference at compile time. Directory constants end in a slash,
     * so names can be appended directly.
     */
    public static final String APP_ROOT_CACHE_PATH = Constant.PATH_DATA + File.separator;

    //学习记录 保存路径
    public static final String STUDY_PATH = APP_ROOT_CACHE_PATH + "study/";

    // 朗读记录 文件夹总路径
    public static final String STUDY_RECORD = STUDY_PATH + "record/";


    // 背景音频资源相关
    public static final String BGM_RESOURCE = STUDY_RECORD + "bgm_resource/";

    public static final String BGM_DECODE = STUDY_RECORD + "bgm_decode/";

    // 录音音频资源 相关
    public static final String RECORD_RESOURCE = STUDY_RECORD + "record_resource/";

    public static final String RECORD_DECODE = STUDY_RECORD + "record_decode/";

    // 合成音频资源 相关
    public static final String SYNTHESIS_RESOURCE = STUDY_RECORD + "synthesis_resource/";

    public static final String SYNTHESIS_DECODE = STUDY_RECORD + "synthesis_decode/";

    // PCM音频资源 相关
    public static final String PCM_RESOURCE = STUDY_RECORD + "pcm_resource/";

    public static final String PCM_DECODE = STUDY_RECORD + "pcm_decode/";

    // Amr 临时文件目录
    public static final String AMR_RESOURCE = STUDY_RECORD + "amr_resource/";

    /**
     * This path sits one level deeper, at study/record/amr_resource/recording/ under the cache
     * path.
     */
    public static final String AMR_TEMPORARY = AMR_RESOURCE + "recording/";


    // 录音文件
    public static final String FINAL_RECORD_WAV = RECORD_RESOURCE + "temp.wav";

    /**
     * For example, this resolves to the cache path plus study/record/pcm_resource/temp.pcm.
     */
    public static final String FINAL_RECORD_PCM = PCM_RESOURCE + "temp.pcm";

    // 最终合成文件
    public static final String FINAL_SYNTHESIS_AAC = SYNTHESIS_RESOURCE + "MixedAudio.aac";

    /**
     * The AMR without background music sits in amr_resource. The one with background music,
     * FINAL_HAS_BGM_AMR, sits beside MixedAudio.aac in synthesis_resource.
     */
    public static final String FINAL_NO_BGM_AMR = AMR_RESOURCE + "temp.amr";


    // 最终合成后声音
    public static final String FINAL_HAS_BGM_AMR = SYNTHESIS_RESOURCE + "MixedAudio.amr";


    // 我的声音资源相关
    public static final String MY_VOICES = STUDY_PATH + "myVoices/";

}
