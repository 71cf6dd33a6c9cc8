/*
 * Lets the user add or edit a delivery address. initView reads an "id" extra: without one the
 * screen is in add mode and the delete button is hidden; with one the presenter loads that address
 * and fillAddress fills the form. saveAddress checks the name, a valid mobile number and the
 * detail text, builds a field map and sends it to the presenter's update or add call depending on
 * id. The region button builds a three-level picker from a raw JSON file on its first use. A
 * touch-down outside the focused EditText hides the keyboard.
 */
package com.melvolio.fuel.view.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.IBinder;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvolio.fuel.R;
import com.melvolio.fuel.entity.AddressBean;
import com.melvolio.fuel.entity.DistrictBean;
import app.presenter.EditAddressPresenter;
import ui.dialog.ConfirmDialog;
import core.fuel.app.common.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditAddressActivity extends BaseTitleActivity<EditAddressPresenter> {

    @BindView(R.id.consignee_et)
    EditText consigneeEt;
    @BindView(R.id.mobile_num_et)
    EditText mobileNumEt;
    @BindView(R.id.select_region_text)
    TextView selectRegionText;
    @BindView(R.id.detailed_address_et)
    EditText detailedAddressEt;
    @BindView(R.id.btn_set_default)
    CheckBox btnSetDefault;
    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.btn_delete)
    View btnDelete;
    /**
     * Kept from readRegionData; its three lists are copied into the fields below when the picker
     * is first built.
     */
    private Map<String, List> regionData;
    /**
     * Address id from the launching intent; null or empty means a new address.
     */
    String id;
    /**
     * The three picker columns line up by index: cityList.get(i) holds the cities of
     * provinceList.get(i), and areaList.get(i).get(j) holds the areas of that province's city j.
     * These empty lists are replaced on first picker use.
     */
    ArrayList<DistrictBean> provinceList = new ArrayList<>();
    ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();
    /**
     * Built on the first region tap and reused, so the JSON is read at most once per activity
     * instance.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView regionPicker;
    ConfirmDialog deleteDialog;
    /**
     * Made once, then set as the dialog's callback on each delete tap.
     */
    private ConfirmDialog.ConfirmCallback deleteListener;

    private void saveAddress() {
        // The fields are checked in order, and the first failure shows a toast and stops the save.
        // Nothing is sent until all checks pass.
        String consignee = consigneeEt.getText() == null ? null : consigneeEt.getText().toString();
        if (TextUtils.isEmpty(consignee)) {
            showToastMessage("请输入收货人姓名!");
            return;
        }

        String mobileNo = mobileNumEt.getText() == null ? null : mobileNumEt.getText().toString();
        if (TextUtils.isEmpty(mobileNo)) {
            showToastMessage("请输入手机号码!");
            return;
        }
        if (!PhoneUtils.isMobileNumber(mobileNo)) {
            showToastMessage("请输入正确的手机号码!");
            return;
        }

        String detailedAddress = detailedAddressEt.getText() == null ? null : detailedAddressEt.getText().toString();
        if (TextUtils.isEmpty(detailedAddress)) {
            showToastMessage("请输入详细地址!");
            return;
        }

        Map<String, Object> address = new HashMap<>();
        address.put("name", consignee);
        address.put("phone", mobileNo);
        // isDefault is 1 when the box is checked and 0 otherwise; fillAddress reads it back the
        // same way.
        address.put("isDefault", btnSetDefault.isChecked() ? 1 : 0);
        // A region chosen in the picker goes in front of the detail, as the address has no field of its own for it.
        String region = selectRegionText.getText().toString();
        // For example, region R with detail D is stored as "R D"; with no region text only D is
        // stored.
        address.put("address", TextUtils.isEmpty(region) ? detailedAddress : region + " " + detailedAddress);

        // A non-empty id sends an update with the id in the map; otherwise the map is sent as a
        // new address.
        if (!TextUtils.isEmpty(id)) {
            address.put("id", id);
            presenter.updateAddress(address);
        } else {
            presenter.addAddress(address);
        }
    }

    /**
     * getAddress goes whole into the detail field, and the region text is left unchanged.
     */
    public void fillAddress(AddressBean addressBean) {
        consigneeEt.setText(addressBean.getName());
        mobileNumEt.setText(addressBean.getPhone());
        detailedAddressEt.setText(addressBean.getAddress());
        btnSetDefault.setChecked(addressBean.getIsDefault() == 1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, so each gesture is tested once, at its start. The
        // event still goes to super either way, so taps outside also reach their views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            hideKeyboardIfOutside(ev, this.getCurrentFocus(), this);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        presenter = new EditAddressPresenter(this);
        // A null or empty extra means add mode; otherwise presenter.loadAddress is asked for this
        // id.
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            setTitleWithAlignment("添加收货地址", 1);
            btnDelete.setVisibility(View.GONE);
        } else {
            setTitleWithAlignment("编辑收货地址", 1);
            btnDelete.setVisibility(View.VISIBLE);
            presenter.loadAddress(id);
        }
        setLeftIcon(R.drawable.back_icon);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_address;
    }

    @OnClick(value = {R.id.title_back_btn, R.id.btn_save_address, R.id.btn_select_region, R.id.btn_set_default, R.id.btn_delete})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_save_address:
                saveAddress();
                break;
            case R.id.btn_delete:
                // The dialog is created with its text once; on reuse the same text is set again
                // before it is shown.
                if (deleteDialog == null) {
                    deleteDialog = new ConfirmDialog(this, null, "确定删除该地址吗？");
                } else {
                    deleteDialog.setContent("确定删除该地址吗？");
                }
                if (deleteListener == null) {
                    deleteListener = new EditAddressDeleteConfirmListener(this);
                }
                deleteDialog.setCallback(deleteListener);
                deleteDialog.show();
                break;
            case R.id.btn_select_region:
                // On the first tap this reads the region data, builds and styles the picker and
                // hands it the three aligned lists. Later taps only show it.
                if (regionPicker == null) {
                    regionData = readRegionData();
                    // Unchecked casts back to the types readRegionData stored under each key.
                    provinceList = (ArrayList) regionData.get("province");
                    cityList = (ArrayList) regionData.get("city");
                    areaList = (ArrayList) regionData.get("area");

                    com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new RegionPickerListener(this));
                    builder.setBgColor(Color.WHITE);
                    builder.setSubmitText("确定");
                    builder.setCancelText("取消");
                    builder.setSubmitColor(ResourcesCompat.getColor(getResources(), R.color.navigation_bar_selected_color, getTheme()));
                    builder.setCancelColor(-15987700);
                    builder.setTitleBgColor(0xffffffff);
                    builder.setSubCalSize(15);
                    builder.setDividerColor(0xff999999);
                    builder.setLineSpacingMultiplier(2.0f);
                    builder.setTextColorCenter(0xff333333);
                    builder.setContentTextSize(15);
                    builder.setOutSideCancelable(true);
                    // The picker is attached to root rather than to the window's decor view.
                    builder.setDecorView(root);
                    regionPicker = builder.build();
                    regionPicker.setPicker(provinceList, cityList, areaList);
                }
                regionPicker.show();
                break;
            case R.id.title_back_btn:
                finish();
                break;
        }
    }

    /**
     * The picker's three levels from res/raw/province.json (provinces, each with its cities, each
     * with its areas): "province" the DistrictBeans, "city" each province's city names, "area"
     * each city's area names, all in the same order.
     */
    private Map<String, List> readRegionData() {
        // try-with-resources closes the reader. An IOException is rethrown unchecked, so a failed
        // read ends the click instead of showing an empty picker.
        try (Reader in = new InputStreamReader(getResources().openRawResource(R.raw.province), "UTF-8")) {
            ArrayList<DistrictBean> provinces = new Gson().fromJson(in, new TypeToken<ArrayList<DistrictBean>>() {}.getType());
            ArrayList<ArrayList<String>> cities = new ArrayList<>();
            ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
            // For example, a province with cities X (areas a, b) and Y (area c) adds [X, Y] to
            // cities and [[a, b], [c]] to areas, at the province's index.
            for (DistrictBean province : provinces) {
                ArrayList<String> cityNames = new ArrayList<>();
                ArrayList<ArrayList<String>> cityAreas = new ArrayList<>();
                for (DistrictBean.CityBean city : province.getCityList()) {
                    cityNames.add(city.getName());
                    // Each city's areas are copied into a new ArrayList to fit the nested
                    // ArrayList type of areas.
                    cityAreas.add(new ArrayList<>(city.getArea()));
                }
                cities.add(cityNames);
                areas.add(cityAreas);
            }
            Map<String, List> data = new HashMap<>();
            data.put("province", provinces);
            data.put("city", cities);
            data.put("area", areas);
            return data;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the keyboard when a touch lands outside the focused EditText's box. A focused view of
     * another type, or no focus, leaves the keyboard alone. Any exception is printed and
     * swallowed.
     */
    public void hideKeyboardIfOutside(MotionEvent event, View view, Activity activity) {
        try{
            if (view != null) {
                if (view instanceof EditText) {
                    // getLocationInWindow fills location with the view's left and top, and right and
                    // bottom add the width and height. For example, at (40, 300) with size 600x120
                    // the box spans x 40–640 and y 300–420.
                    int[] location = {0, 0};
                    view.getLocationInWindow(location);
                    int left = location[0],
                            top = location[1],
                            right = left + view.getWidth(),
                            bottom = top + view.getHeight();
                    // Edges count as inside. Continuing the example, a tap at (700, 350) is
                    // outside because 700 > 640.
                    if (event.getX() < left || event.getX() > right || event.getY() < top || event.getY() > bottom) {
                        IBinder token = view.getWindowToken();
                        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with
                        // SHOW_FORCED.
                        inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
