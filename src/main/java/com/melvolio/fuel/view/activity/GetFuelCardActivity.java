/*
 * Lets the user claim a fuel card by choosing one of two card options, a delivery address and a
 * recharge package, then submitting an order. initView registers for events, checks the sinopec
 * option and asks the presenter for addresses and stock. Package and address picks return through
 * onActivityResult, and showFuelPackage rebuilds the price text from the package map plus freight.
 * submitOrder checks address, package and stock, then sends the adjusted map to the presenter.
 * onOrderCreated opens payment and closes this screen.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.CheckRelativeLayout;
import com.melvolio.fuel.conpoment.widget.CheckTextView;
import com.melvolio.fuel.entity.AddressBean;
import com.melvolio.fuel.entity.FuelCardOrderBean;
import com.melvolio.fuel.entity.GetFuelCardBean;
import com.melvolio.fuel.entity.RechargeAmountBean;
import com.melvolio.fuel.entity.event.AddressChangeEvent;

import app.presenter.GetFuelCardPresenter;
import ui.dialog.TitleDialog;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetFuelCardActivity extends BaseTitleActivity<GetFuelCardPresenter> {

    @BindView(R.id.btn_address_layout)
    View btnAddressLayout;

    @BindView(R.id.address_layout)
    View addressLayout;

    @BindView(R.id.btn_add_address)
    View btnAddAddress;

    @BindView(R.id.sinopec)
    CheckRelativeLayout sinopec;
    @BindView(R.id.sinopec_text)
    CheckTextView sinopecText;

    @BindView(R.id.cnpc)
    CheckRelativeLayout cnpc;
    @BindView(R.id.cnpc_text)
    CheckTextView cnpcText;


    @BindView(R.id.sinopec_inventory)
    CheckTextView sinopecInventoryView;
    @BindView(R.id.cnpc_inventory)
    CheckTextView cnpcInventoryView;

    @BindView(R.id.consignee_name)
    TextView consigneeName;
    @BindView(R.id.consignee_phone)
    TextView consigneePhone;
    @BindView(R.id.consignee_address)
    TextView consigneeAddress;

    @BindView(R.id.package_name)
    TextView packageName;
    @BindView(R.id.package_amount)
    TextView packageAmount;

    @BindView(R.id.card_num)
    TextView cardNum;
    @BindView(R.id.carriage)
    TextView carriageView;
    @BindView(R.id.actual_price)
    TextView actualPriceView;
    @BindView(R.id.preferential_price)
    TextView preferentialPriceView;

    /**
     * Built on the first rule-button click and reused after that.
     */
    private TitleDialog ruleDialog;

    /**
     * Id of the chosen package. It stays null until a package result arrives and is sent to the
     * picker as the checkId extra.
     */
    private String packageId;
    /**
     * Selection map returned by the package picker. showFuelPackage reads it, and submitOrder
     * turns this same map into the request.
     */
    private Map<String, Object> params;
    /**
     * Set from the stock response. showFuelPackage sets it to zero if the package arrives first.
     */
    private BigDecimal freight;

    /**
     * Set to 0 for sinopec and 1 for cnpc on click. submitOrder reads the views' checked state
     * instead.
     */
    private int fuelCardType = 0;
    /**
     * Both counts are 0 until showFuelCardInfo runs, so a submit made before stock loads is
     * refused.
     */
    private int cnpcStock;
    private int sinopecStock;

    /**
     * Prefix and suffix placed around each stock count in the inventory labels.
     */
    private String remaining = "剩余";
    private String unit = "张";

    private void initTitleBar() {
        setTitleWithAlignment("领取油卡", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    /**
     * One handler for every bound button, dispatched by view id.
     */
    @OnClick({R.id.btn_get_rule, R.id.title_back_btn, R.id.btn_select_package, R.id.btn_get_now, R.id.sinopec, R.id.cnpc,
    R.id.btn_address_layout, R.id.btn_add_address})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_rule:
                if (ruleDialog == null) {
                    View content = LayoutInflater.from(this).inflate(R.layout.get_card_rule, null, false);
                    ruleDialog = new TitleDialog(this, "油卡领取规则", content);
                }
                ruleDialog.show();
                break;
            case R.id.title_back_btn:
                finish();
                break;
            // Each option click checks its own three views and unchecks the other option's three,
            // so only one option is checked when submitOrder reads them.
            case R.id.sinopec:
                fuelCardType = 0;
                sinopec.setChecked(true);
                sinopecText.setChecked(true);
                sinopecInventoryView.setChecked(true);
                cnpc.setChecked(false);
                cnpcText.setChecked(false);
                cnpcInventoryView.setChecked(false);
                break;
            case R.id.cnpc:
                fuelCardType = 1;
                cnpc.setChecked(true);
                cnpcText.setChecked(true);
                cnpcInventoryView.setChecked(true);
                sinopec.setChecked(false);
                sinopecText.setChecked(false);
                sinopecInventoryView.setChecked(false);
                break;
            case R.id.btn_select_package:
                // Request code 101 sends the picked package to showFuelPackage in
                // onActivityResult.
                Intent intent = new Intent(this, FuelPackageRechargeActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("checkId", packageId);
                startActivityForResult(intent, 101);
                break;
            case R.id.btn_get_now:
                submitOrder();
                break;
            case R.id.btn_address_layout:
                // Request code 100 sends the returned address to showAddress.
                Intent intentAdd = new Intent(this, ShippingAddressActivity.class);
                intentAdd.putExtra("canSelect", true);
                startActivityForResult(intentAdd, 100);
                break;
            case R.id.btn_add_address:
                // Started without a result, so this screen refreshes only when an
                // AddressChangeEvent arrives.
                startActivity(new Intent(this, EditAddressActivity.class));
                break;
        }
    }

    /**
     * Checks the address, then the package, then stock, and stops at the first failure with a
     * toast.
     */
    private void submitOrder() {
        // The tag holds the address id set by showAddress, or null when no address is shown.
        Object addressId = addressLayout.getTag();
        if (addressId == null) {
            showToastMessage("请选择地址");
            return;
        }
        if (params == null || packageId == null || TextUtils.isEmpty(packageId)) {
            showToastMessage("请选择加油套餐");
            return;
        }
        // Only the checked option's stock is tested. A count of zero, including the default before
        // stock loads, blocks the submit.
        if (cnpc.isChecked() && cnpcStock == 0) {
            showToastMessage("油卡已领完");
            return;
        }

        if (sinopec.isChecked() && sinopecStock == 0) {
            showToastMessage("油卡已领完");
            return;
        }

        if (params != null && packageId != null && !TextUtils.isEmpty(packageId)) {
            // The picker's object and reduction entries are removed, and the request fields are
            // added to the same map that showFuelPackage reads.
            params.remove("fuelPackage");
            params.remove("reduction");
            params.put("addressId", addressId);
            params.put("freight", freight);
            // Request type is 1 for cnpc and 2 otherwise, which differs from the 0/1 stored in
            // fuelCardType.
            int type = cnpc.isChecked() ? 1 : 2;
            params.put("type", type);
            presenter.fetchFuelCard(params);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_get_fuel_card;
    }

    @Override
    protected void initView() {
        // Receives AddressChangeEvent. It is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // The presenter has to exist before the loads below, and the sinopec default matches the
        // initial fuelCardType of 0.
        presenter = new GetFuelCardPresenter(this);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        btnAddressLayout.setEnabled(true);
        //selected
        sinopec.setChecked(true);
        //txt
        sinopecText.setChecked(true);
        //inventory
        sinopecInventoryView.setChecked(true);
        initTitleBar();
        presenter.loadAddressList();
        presenter.loadInventory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results are ignored, so the previous package or address stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // The unchecked cast expects the picker to return its selection map under the
                    // params extra.
                    showFuelPackage((Map<String, Object>)data.getSerializableExtra("params"));
                    break;
                case 100:
                    showAddress((AddressBean)data.getSerializableExtra("data"));
                    break;
            }
        }
    }

    /**
     * Runs on the main thread and reloads the whole address list instead of reading the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressChangeEvent(AddressChangeEvent event) {
        presenter.loadAddressList();
    }

    /**
     * A null map still replaces the stored one but leaves the screen unchanged. Otherwise amount =
     * fuelAccount × months, actual = amount × offer − reduction truncated to 2 places, saving =
     * amount − actual. For example, 100, 12 months, offer 0.95 and reduction 5 give amount 1200,
     * actual 1135.00 and saving 65.00, and the price shown is 1135.00 + freight.
     */
    public void showFuelPackage(Map<String, Object> params) {
        this.params = params;
        if (params != null) {
            RechargeAmountBean bean = (RechargeAmountBean) params.get("fuelPackage");
            packageId = bean.getId();
            String fuelAccount = (String) params.get("fuelAccount");
            String reduction = (String) params.get("reduction");
            // fuelAccount has to be numeric text or the constructor throws NumberFormatException.
            // An empty or missing reduction counts as zero.
            BigDecimal fuelPrice = new BigDecimal(fuelAccount);
            BigDecimal rechargeMonth = new BigDecimal(bean.getMontyTotal());
            BigDecimal discount = new BigDecimal(bean.getOffer());

            BigDecimal cashDiscount = new BigDecimal(0);
            if (!TextUtils.isEmpty(reduction)) {
                cashDiscount = new BigDecimal(reduction);
            }
            BigDecimal amount = fuelPrice.multiply(rechargeMonth);
            // Freight defaults to zero when the package arrives before stock info, and
            // showFuelCardInfo later replaces it.
            if (freight == null) {
                freight = new BigDecimal(0);
            }
            // ROUND_DOWN truncates, so 1234.567 becomes 1234.56.
            BigDecimal actualAmount = amount.multiply(discount).subtract(cashDiscount).setScale(2, BigDecimal.ROUND_DOWN);
            BigDecimal saving = amount.subtract(actualAmount).setScale(2, BigDecimal.ROUND_DOWN);
            packageName.setText(fuelPrice + "元/月 " + bean.getMontyTotal() + "个月");
            packageAmount.setText("¥" + amount.toPlainString());
            // Freight is added only to the shown price, so saving never includes it.
            actualPriceView.setText(actualAmount.add(freight).toPlainString() + "元");
            preferentialPriceView.setText("（省" + saving.toPlainString() + "元）");
        }
    }

    /**
     * A null address hides the address block, clears its id from the tag and shows the add button.
     */
    public void showAddress(AddressBean address) {
        if (address == null) {
            addressLayout.setTag(null);
            addressLayout.setVisibility(View.GONE);
            btnAddAddress.setVisibility(View.VISIBLE);
            addressLayout.setEnabled(false);
        } else {
            addressLayout.setVisibility(View.VISIBLE);
            btnAddAddress.setVisibility(View.GONE);
            consigneeName.setText(address.getName());
            consigneePhone.setText(address.getPhone());
            consigneeAddress.setText(address.getAddress());
            // This tag is what submitOrder sends as addressId.
            addressLayout.setTag(address.getId());
            addressLayout.setEnabled(true);
        }
    }

    /**
     * A null result leaves the screen unchanged. Otherwise it writes freight alone into the price
     * view, or the total with freight once a package is chosen.
     */
    public void showFuelCardInfo(GetFuelCardBean cards) {
        if (cards != null) {
            freight = cards.getFreight();
            cnpcStock = cards.getOil();
            sinopecStock = cards.getPetrifaction();
            // stripTrailingZeros shows 10.00 as 10. getFreight must return non-null here.
            carriageView.setText("¥" + freight.stripTrailingZeros().toPlainString());
            cnpcInventoryView.setText(remaining + cards.getOil() + unit);
            sinopecInventoryView.setText(remaining + cards.getPetrifaction() + unit);
            actualPriceView.setText(cards.getFreight().stripTrailingZeros().toPlainString() + "元");
            // Re-renders the package price so the total includes the newly loaded freight.
            showFuelPackage(params);
        }
    }

    /**
     * Passes the order number, real amount as plain text and create time to the payment screen,
     * then finishes so this form is not left behind it.
     */
    public void onOrderCreated(FuelCardOrderBean order) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("orderNo", order.getLoanNo());
        intent.putExtra("amount", order.getLoanRealMoney().toPlainString());
        intent.putExtra("createTime", order.getCreateTime());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
