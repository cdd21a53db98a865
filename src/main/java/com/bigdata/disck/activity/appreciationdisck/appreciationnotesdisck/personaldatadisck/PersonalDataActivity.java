/*
 * Lets the signed-in user view and edit their profile. onCreate requests the profile for the user
 * id held by MainApplication, and onSuccess routes each response by its task name: the profile
 * fills the views and seeds the selection fields. Tapping gender, education, profession or region
 * first fetches that option list, and its response opens a picker whose choice updates both the
 * text view and the matching field, while birthday uses a local date picker. submitData sends the
 * text fields plus those selection fields, and an avatar chosen through ImagePicker is shown at
 * once and uploaded separately as a multipart request.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.personaldatadisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.PhotoDialog;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.PersonalDataEntry;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.model.SingleChoiceEntry;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.utils.AddressPickTask;
import com.bigdata.disck.utils.ScreenUtils;
import com.bigdata.disck.utils.TimeUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CircleView;
import com.bigdata.disck.widget.CurrencyDatePicker;
import com.bigdata.disck.widget.CurrencySinglePicker;
import com.bigdata.disck.widget.GlideImageLoader;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.personaldatadisck
 * @Description 个人中心
 */

public class PersonalDataActivity extends CommonBaseActivity {
    @BindView(R.id.allAuthorActivity_toolbar)
    Toolbar allAuthorActivityToolbar;
    @BindView(R.id.allAuthorActivity_toolbar_title)
    TextView allAuthorActivityToolbarTitle;
    @BindView(R.id.iv_head_portrait)
    CircleView ivHeadPortrait;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.et_autograph)
    EditText etAutograph;
    @BindView(R.id.ll_autograph)
    LinearLayout llAutograph;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_birth_data)
    TextView tvBirthData;
    @BindView(R.id.tv_diploma)
    TextView tvDiploma;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_region)
    TextView tvRegion;


    /**
     * Profile as loaded from the server; regionClick reads its province and city names to
     * pre-select the address picker, not the fields changed since.
     */
    PersonalDataEntry personalDataEntry;

    //选择类型
    List<SingleChoiceEntry> genderChoiceList;
    /**
     * Current gender choice: seeded in bindUserInfo, replaced when a picker item is chosen, and
     * sent by submitData.
     */
    SingleChoiceEntry genderSelection;
    /**
     * Each option list is fetched again on every tap of its row and stored here just before its
     * picker opens.
     */
    List<SingleChoiceEntry> diplomaChoiceList;
    SingleChoiceEntry diplomaSelection;
    List<SingleChoiceEntry> industryChoiceList;
    /**
     * Current profession choice, following the same seed, pick and submit path as genderSelection.
     */
    SingleChoiceEntry indystrySelection;
    /**
     * Seeded from the loaded profile, then replaced by new entries built from the area id and name
     * chosen in the region picker.
     */
    SingleChoiceEntry mProvince;
    SingleChoiceEntry mCity;

    //地区选择用的省份列表
    ArrayList<Province> mProvinces;
    /**
     * Read once in onCreate; sent with both the profile update and the avatar upload.
     */
    String userId;

    //选择图片
    ImageItem image;//图片类

    /**
     * Configured by initData each time the avatar row is tapped.
     */
    ImagePicker imagePicker;//图片选择器


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        UserInfo userInfo = MainApplication.getInstance().getUserInfo();
        userId = userInfo.getUserId();
        showDialog("正在加载...");
        executeTask(mService.getUserInfo(userId), "getUserInfo");
    }

    //初始化图片选择器
    private void initData() {

        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);//单选
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        // Crop frame is the screen width minus 10 px; for example a 1080 px wide screen gives a
        // 1070 px frame, while the saved file is set to 1000 x 1000 px.
        imagePicker.setFocusWidth(ScreenUtils.getScreenWidth()-10);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(ScreenUtils.getScreenWidth()-10);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素


    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // The loading dialog is closed before the success check, so a response that is not
        // succeeded only closes it.
        closeDialog();
        if (response.isSucceeded()) {

            // Task names here must match the names passed to executeTask, or the response is
            // ignored.
            if ("getUserInfo".equals(taskName)) {
                personalDataEntry = (PersonalDataEntry) response.getResult().getData();
                bindUserInfo();
            }else if ("getGender".equals(taskName)){
                // Each option-list response opens its picker straight away, so the picker only
                // appears once the list has arrived.
                genderChoiceList = (List<SingleChoiceEntry>) response.getResult().getData();
                genderClick();
            }else if ("getEducation".equals(taskName)){
                diplomaChoiceList = (List<SingleChoiceEntry>) response.getResult().getData();
                diplomaClick();
            }else if ("getProfession".equals(taskName)){
                industryChoiceList = (List<SingleChoiceEntry>) response.getResult().getData();
                industryClick();
            }else if ("getRegion".equals(taskName)){
                mProvinces = (ArrayList<Province>) response.getResult().getData();
                regionClick();
            }else if ("updataPersonalData".equals(taskName)){
                // A true status toasts and closes the screen; otherwise the dialog is reused to
                // show the failure text.
                ResultStatus status = (ResultStatus) response.getResult().getData();
                if (status.isStatus()){
                    ToastUtils.showToast("保存成功");
                    PersonalDataActivity.this.finish();
                }else {
                    showDialog("请求失败");
                }
            }else if ("uploadAvater".equals(taskName)){
                // The new avatar is already previewed in onActivityResult, so only the toast
                // depends on this status.
                ResultStatus status = (ResultStatus) response.getResult().getData();
                if (status.isStatus()){
                    ToastUtils.showToast("上传成功");
                }else {
                    showDialog("请求失败");
                }
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
    }

    public void bindUserInfo(){
        if (personalDataEntry != null) {

            // The avatar URL is loaded only when it is non-null, non-empty and does not contain
            // the text "null"; otherwise the default drawable is shown.
            if (personalDataEntry.getAvatar() != null && !"".equals(personalDataEntry.getAvatar()) && !personalDataEntry.getAvatar().contains("null")){
                Glide.with(this).load(personalDataEntry.getAvatar()).into(ivHeadPortrait);
            }else {
                ivHeadPortrait.setImageResource(R.drawable.mine_header_defort);
            }
            etUserName.setText(personalDataEntry.getNickName());
            etAutograph.setText(personalDataEntry.getSignature());
            // Gender, education, profession and city show empty text when not set. The
            // region field shows only the city name.
            tvGender.setText(personalDataEntry.getGender() != null ? personalDataEntry.getGender().getCstCodeDesc() : "");
            tvBirthData.setText(personalDataEntry.getBirthday());
            tvDiploma.setText(personalDataEntry.getEducation() != null ? personalDataEntry.getEducation().getCstCodeDesc() : "");
            tvIndustry.setText(personalDataEntry.getProfession() != null ? personalDataEntry.getProfession().getCstCodeDesc() : "");
            tvRegion.setText(personalDataEntry.getCity() != null ? personalDataEntry.getCity().getCstCodeDesc() : "");

            // Seeding the selection fields from the loaded values means a submit without new picks
            // sends the existing choices back.
            genderSelection = personalDataEntry.getGender();
            diplomaSelection = personalDataEntry.getEducation();
            indystrySelection = personalDataEntry.getProfession();
            mProvince = personalDataEntry.getProvince();
            mCity = personalDataEntry.getCity();
        }else {
            ToastUtils.showToast("用户信息加载失败");
        }
    }




    /**
     * One handler serves every row; the name and signature rows only focus their edit box, while
     * the list-backed rows open their picker after a fetch.
     */
    @OnClick({R.id.tv_basetoolbar_back, R.id.ll_replace_avatar, R.id.rl_user_name, R.id.rl_autograph, R.id.ll_gender, R.id.ll_birth_date, R.id.ll_diploma, R.id.ll_industry, R.id.ll_region, R.id.tv_submit_personal_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_basetoolbar_back:
                PersonalDataActivity.this.finish();
                break;
            case R.id.ll_replace_avatar:
                //替换头像
                replaceAvatarClick();
                break;
            case R.id.rl_user_name:
                //修改用户姓名
                etUserName.requestFocus();
                // Selecting at the text length puts the cursor after the last character; for "abc"
                // that is position 3.
                etUserName.setSelection(etUserName.getText().length());
                break;
            case R.id.rl_autograph:
                //个性签名
                etAutograph.requestFocus();
                etAutograph.setSelection(etAutograph.getText().length());
                break;
            case R.id.ll_gender:
                //选择性别
                showDialog("正在加载...");
                // The picker is opened later, from onSuccess, once the gender list arrives.
                executeTask(mService.getGender(), "getGender");

                break;
            case R.id.ll_birth_date:
                //时间选择器
                birthDataClick();
                break;
            case R.id.ll_diploma:
                //选择学历
                showDialog("正在加载...");
                executeTask(mService.getEducation(), "getEducation");
                break;
            case R.id.ll_industry:
                //选择行业
                showDialog("正在加载...");
                executeTask(mService.getProfession(), "getProfession");
                break;
            case R.id.ll_region:
                //选择地区
                showDialog("正在加载...");
                executeTask(mService.getRegion(), "getRegion");
                break;
            case R.id.tv_submit_personal_data:
                //提交更改信息
                submitData();
                break;
        }
    }

    //提交更改信息
    public void submitData(){
        Map<String, Object> body = new HashMap<>();
        // A fresh entry is built from the current views and selection fields, so any selection
        // still null is sent as null; the avatar is not part of this body.
        PersonalDataEntry deitPersonaData = new PersonalDataEntry();
        deitPersonaData.setNickName(etUserName.getText().toString());
        deitPersonaData.setSignature(etAutograph.getText().toString());
        deitPersonaData.setBirthday(tvBirthData.getText().toString());
        deitPersonaData.setGender(genderSelection);
        deitPersonaData.setEducation(diplomaSelection);
        deitPersonaData.setProfession(indystrySelection);
        deitPersonaData.setProvince(mProvince);
        deitPersonaData.setCity(mCity);
        // The server receives the edited profile under "userInfo" and the owner's id under
        // "userId".
        body.put("userInfo",deitPersonaData);
        body.put("userId",userId);
        showDialog("正在加载...");
        executeTask(mService.updataPersonalData(body),"updataPersonalData");
    }

    //替换头像
    public void replaceAvatarClick(){
        // The picker is configured before either option opens ImageGridActivity.
        initData();
        final PhotoDialog dialog = new PhotoDialog(this);
        dialog.txtCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(PersonalDataActivity.this, ImageGridActivity.class);
                // Both options start ImageGridActivity with request code 100, which
                // onActivityResult checks; only the camera option adds the "TAKE" extra.
                intent.putExtra("TAKE", true); // 是否是直接打开相机
                startActivityForResult(intent, 100);
            }
        });
        dialog.txtAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(PersonalDataActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, 100);
            }
        });
    }

    //设置性别
    public void genderClick() {
        // The picker pre-selects the current choice; a pick changes the field and text but reaches
        // the server only on submit.
        final SinglePicker<SingleChoiceEntry> picker =  CurrencySinglePicker.initSinglePickerStyle(this, genderChoiceList);

        picker.setDividerVisible(true);
        picker.setSelectedItem(genderSelection);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SingleChoiceEntry>() {
            @Override
            public void onItemPicked(int index, SingleChoiceEntry item) {
                genderSelection = item;
                tvGender.setText(item.getCstCodeDesc());
            }
        });
        picker.show();
    }

    //设置生日
    public void birthDataClick() {
        /** 日期选择器 */
        DatePicker picker = CurrencyDatePicker.initDatePickerStyle(this);
        // The range runs from 1900-1-1 up to today's year, month and day.
        String[] strDate = TimeUtils.getYearMonthDay(new Date());
        picker.setRangeEnd(Integer.parseInt(strDate[0]), Integer.parseInt(strDate[1]), Integer.parseInt(strDate[2]));
        picker.setRangeStart(1900, 1, 1);
        //如果有时间记录,显示默认时间
        if (tvBirthData.getText() != null && tvBirthData.getText().length() > 0) {
            // Splits the shown date on "-" and parses each part; for example "1990-05-12" gives
            // 1990, 5 and 12.
            String[] birthData = tvBirthData.getText().toString().split("-");
            //通过循环将String转int
            int[] birthDataInt = new int[3];
            for (int i = 0; i < birthData.length; i++) {
                birthDataInt[i] = Integer.parseInt(birthData[i]);
            }
            picker.setSelectedItem(birthDataInt[0], birthDataInt[1], birthDataInt[2]);
        } else {
            // A blank birthday starts the picker at 1999-10-1.
            picker.setSelectedItem(1999, 10, 1);
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joined with "-" so the next opening can split it back into year, month and day.
                tvBirthData.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }

    //设置学历
    public void diplomaClick(){

        // Same pattern as genderClick, using the education list and diplomaSelection.
        final SinglePicker<SingleChoiceEntry> picker =  CurrencySinglePicker.initSinglePickerStyle(this, diplomaChoiceList);

        picker.setDividerVisible(true);
        picker.setSelectedItem(diplomaSelection);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SingleChoiceEntry>() {
            @Override
            public void onItemPicked(int index, SingleChoiceEntry item) {
                diplomaSelection = item;
                tvDiploma.setText(item.getCstCodeDesc());
            }
        });
        picker.show();
    }

    //设置行业
    public void industryClick(){

        // Same pattern as genderClick, using the profession list and indystrySelection.
        final SinglePicker<SingleChoiceEntry> picker =  CurrencySinglePicker.initSinglePickerStyle(this, industryChoiceList);

        picker.setDividerVisible(true);
        picker.setSelectedItem(indystrySelection);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SingleChoiceEntry>() {
            @Override
            public void onItemPicked(int index, SingleChoiceEntry item) {
                indystrySelection = item;
                tvIndustry.setText(item.getCstCodeDesc());
            }
        });
        picker.show();
    }

    //设置地区
    public void regionClick(){
        // Works from the province list just fetched; hiding counties means a pick yields only a
        // province and a city.
        AddressPickTask task = new AddressPickTask(this, mProvinces);
        //隐藏区
        task.setHideCounty(true);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                progDialog.dismiss();
                ToastUtils.showToast("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Only the city name is shown, matching what bindUserInfo shows. The province
                // entry is built from its area id as a string.
                tvRegion.setText(city.getAreaName());
                mProvince = new SingleChoiceEntry(province.getAreaId().toString(),province.getAreaName());
                mCity = new SingleChoiceEntry(city.getAreaId(),city.getAreaName());
            }
        });
        // The pre-selection uses the names loaded from the server, not a pick made since. It needs
        // personalDataEntry when loaded, and it falls back to 上海 when it or either name is missing.
        if (personalDataEntry != null && personalDataEntry.getProvince() != null && personalDataEntry.getCity() != null){
            task.execute(personalDataEntry.getProvince().getCstCodeDesc(),personalDataEntry.getCity().getCstCodeDesc());
        }else {
            task.execute("上海","上海");
        }
        progDialog.dismiss();
    }

    public boolean isUpdate() {
        // Always returns true.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an ImagePicker items result with data under request code 100; multi mode is
        // off, so the first item is the chosen image.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                showDialog("正在加载图片...");
                image = new ImageItem();
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                image = images.get(0);
                // The preview is shown before the upload, so it appears even if the upload later
                // fails.
                Glide.with(this).load(image.path).into(ivHeadPortrait);
                
                Map<String, RequestBody> imgBody = new HashMap<>();

                File file = new File(image.path);
                RequestBody imageRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // The key puts a filename after the field name "file", so the part carries the
                // local file's name; the file is declared as image/png.
                imgBody.put("file\";filename=\"" + file.getName(), imageRequestBody);
                // The user id travels as a separate text/plain part.
                imgBody.put("userId",RequestBody.create(MediaType.parse("text/plain"),userId));
                // This swaps the image-loading message for the upload's loading dialog, which
                // onSuccess closes.
                closeDialog();
                showDialog("正在加载...");
                executeTask(mService.uploadAvater(imgBody),"uploadAvater");
            }
        }
    }


}
