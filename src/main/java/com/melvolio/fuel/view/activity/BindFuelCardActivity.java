/*
 * A form for binding a fuel card. It collects the card number twice, the holder's name, ID number
 * and phone, plus a card type picked with two toggle rows, and passes them as a map to the
 * presenter's bindCard. initView creates the presenter and preselects the row for type 2.
 * onClicked keeps the visible selection in step with fuelCardType and starts submitFuelCard on
 * confirm. submitFuelCard validates before anything is sent.
 */
package com.melvolio.fuel.view.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.BindFuelCardPresenter;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.CheckLinearLayout;
import com.melvolio.fuel.conpoment.widget.CheckTextView;

import java.util.HashMap;
import java.util.Map;

public class BindFuelCardActivity extends BaseTitleActivity<BindFuelCardPresenter> {

    @BindView(R.id.sinopec)
    CheckLinearLayout sinopec;
    @BindView(R.id.sinopec_text)
    CheckTextView sinopecText;
    @BindView(R.id.cnpc)
    CheckLinearLayout cnpc;
    @BindView(R.id.cnpc_text)
    CheckTextView cnpcText;
    @BindView(R.id.fuel_card_no)
    EditText fuelCardNoView;
    @BindView(R.id.fuel_card_no_again)
    EditText fuelCardNoAgainView;
    @BindView(R.id.fuel_card_holder)
    EditText fuelCardHolderView;
    @BindView(R.id.fuel_card_holder_id)
    EditText fuelCardHolderIdView;
    @BindView(R.id.fuel_card_holder_phone)
    EditText fuelCardHolderPhoneView;
    // 1 = CNPC, 2 = Sinopec
    private int fuelCardType = 2;

    private void initToolbar() {
        setTitleWithAlignment("添加油卡", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    /**
     * Checks the fields in screen order and returns at the first empty or mismatched value, so one
     * tap shows at most one toast. Only when all five pass is the map built and sent. For example,
     * card "123" with repeat "124" shows the mismatch toast, and the holder fields are never
     * checked.
     */
    private void submitFuelCard() {
        String cardNumber = fuelCardNoView.getText() == null ? null : fuelCardNoView.getText().toString();
        if (TextUtils.isEmpty(cardNumber)) {
            showToastMessage("请输入您的加油卡号");
            return;
        }
        String cardNumberRepeat = fuelCardNoAgainView.getText() == null ? null : fuelCardNoAgainView.getText().toString();
        if (TextUtils.isEmpty(cardNumberRepeat)) {
            showToastMessage("请重新输入您的加油卡号");
            return;
        }
        // An exact string comparison, so a stray space in either entry counts as a mismatch.
        // cardNumber cannot be null here, because the isEmpty check above already returned for
        // null.
        if (!cardNumber.equals(cardNumberRepeat)) {
            showToastMessage("加油卡号输入不一致");
            return;
        }
        String ownerName = fuelCardHolderView.getText() == null ? null : fuelCardHolderView.getText().toString();
        if (TextUtils.isEmpty(ownerName)) {
            showToastMessage("请输入持卡人姓名");
            return;
        }

        String ownerId = fuelCardHolderIdView.getText() == null ? null : fuelCardHolderIdView.getText().toString();
        if (TextUtils.isEmpty(ownerId)) {
            showToastMessage("请输入持卡人身份证号");
            return;
        }

        String ownerPhone = fuelCardHolderPhoneView.getText() == null ? null : fuelCardHolderPhoneView.getText().toString();
        if (TextUtils.isEmpty(ownerPhone)) {
            showToastMessage("请输入持卡人手机号");
            return;
        }

        // cardId carries the holder's ID number, not the card number. cardType is the int held in
        // fuelCardType at the moment of submission.
        Map<String, Object> params = new HashMap<>();
        params.put("cardId", ownerId);
        params.put("cardNumber", cardNumber);
        params.put("cardType", fuelCardType);
        params.put("realName", ownerName);
        params.put("realPhone", ownerPhone);
        presenter.bindCard(params);
    }

    @Override
    protected void initView() {
        // The presenter must exist before any confirm click, since submitFuelCard calls
        // presenter.bindCard without a null check.
        presenter = new BindFuelCardPresenter(this);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        initToolbar();

        // Preselecting this row matches fuelCardType's starting value of 2, so the screen and the
        // submitted type agree before the user taps anything.
        sinopec.setChecked(true);
        sinopecText.setChecked(true);
    }

    @OnClick({R.id.title_back_btn, R.id.sinopec, R.id.cnpc, R.id.btn_confirm_add})
    void onClicked(View view) {
        switch (view.getId()) {
        case R.id.title_back_btn:
            finish();
            break;
        case R.id.sinopec: //  中石化
            // Each row and its text are checked together and the other pair is cleared. This
            // leaves exactly one option shown as selected, matching the value stored in
            // fuelCardType.
            fuelCardType = 2;
            sinopec.setChecked(true);
            sinopecText.setChecked(true);
            cnpc.setChecked(false);
            cnpcText.setChecked(false);
            break;
        case R.id.cnpc: // 中石油
            fuelCardType = 1;
            cnpc.setChecked(true);
            cnpcText.setChecked(true);
            sinopec.setChecked(false);
            sinopecText.setChecked(false);
            break;
        case R.id.btn_confirm_add:
            submitFuelCard();
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_fuel_card;
    }
}
