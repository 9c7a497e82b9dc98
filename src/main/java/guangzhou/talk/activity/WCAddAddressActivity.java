/*
 * Form for adding or editing a delivery address, prefilled from a ShopDetail passed as the
 * "address" extra. With that extra it enters edit mode: it copies the ShopDetail getters into the
 * fields, shows the delete button and stores getAddress in the static addressId. Without it the
 * form starts empty in add mode. Static fields carry state between screens: when regionSelected is
 * set, onResume copies selectedRegion into the region text and resets the region flags. The back
 * key leaves at once only when nothing typed would be lost; otherwise an AddressDiscardDialog is
 * shown.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ShopDetail;
import guangzhou.qt.view.TextPopup;

public class WCAddAddressActivity extends Activity {

    public static boolean needRefresh = false;
    public static boolean regionPending = false;
    public static boolean regionSelected = false;
    /**
     * Read only when regionSelected is true, then reset to empty by onResume.
     */
    public static String selectedRegion = "";
    /**
     * Static and set only in edit mode, so an add-mode screen keeps the value from the last edited
     * address.
     */
    public static String addressId = "";
    Context context;
    TextPopup loadingDialog;
    private TextView titleView;
    private ImageButton backButton;
    EditText editName;
    EditText editPhone;
    EditText editDetail;
    EditText editZip;
    private Button buttonSave;
    CheckBox checkDefault;
    TextView textRegion;
    private Button buttonDelete;
    private LinearLayout layoutBottom;
    String regionCode = "0";
    /**
     * Null means add mode; isFormChanged reads its getters and needs it to be non-null.
     */
    ShopDetail address = null;
    private boolean isEditing = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // && binds tighter than ||: the screen closes when editing with no change, or in
            // either mode when all four text fields are blank after trimming, whatever the region
            // shows.
            if (address != null && !isFormChanged() || editName.getText().toString().trim().equals("") && editPhone.getText().toString().trim().equals("") && editDetail.getText().toString().trim().equals("") && editZip.getText().toString().trim().equals(""))
            {
                finish();
            } else {
                AddressDiscardDialog dialog = new AddressDiscardDialog(this, context);  //弹窗
                dialog.show();
            }
            // The key is consumed in both branches, so super never sees this back press.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pairs each field with the getter onCreate filled it from (phone with getLogo, detail with
     * getHours, zip with getNotice, region with getPhone), so the two places must change together.
     * Trimmed text is compared with the raw getter value, so a stored value with spaces around it
     * always counts as changed.
     */
    final boolean isFormChanged() {
        if (!this.editName.getText().toString().trim().equals(this.address.getName()) || !this.editPhone.getText().toString().trim().equals(this.address.getLogo()) || !this.editDetail.getText().toString().trim().equals(this.address.getHours()) || !this.editZip.getText().toString().trim().equals(this.address.getNotice()) || !this.textRegion.getText().toString().trim().equals(this.address.getPhone())) {
            return true;
        }
        return false;
    }

    // Clears the focus of the focused field and hides the soft keyboard
    static void hideKeyboard(WCAddAddressActivity activity) {
        // Only the first focused field found, in name, phone, detail, zip order, loses focus; if
        // none has focus, nothing happens.
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.editName.hasFocus()) {
            activity.editName.clearFocus();
            inputManager.hideSoftInputFromWindow(activity.editName.getWindowToken(), 0);
        } else if (activity.editPhone.hasFocus()) {
            activity.editPhone.clearFocus();
            inputManager.hideSoftInputFromWindow(activity.editPhone.getWindowToken(), 0);
        } else if (activity.editDetail.hasFocus()) {
            activity.editDetail.clearFocus();
            inputManager.hideSoftInputFromWindow(activity.editDetail.getWindowToken(), 0);
        } else if (activity.editZip.hasFocus()) {
            activity.editZip.clearFocus();
            inputManager.hideSoftInputFromWindow(activity.editZip.getWindowToken(), 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.umeng.a.a.c(this);
        this.setContentView(R.layout.w_addaddress);

        this.context = this;
        Bundle localBundle = getIntent().getExtras();  //返回地址
        if (localBundle != null) {
            // If extras exist but hold no "address", the field stays null and the screen opens in
            // add mode.
            this.address = ((ShopDetail) localBundle.getSerializable("address"));
        }

        titleView = (TextView) this.findViewById(R.id.TitleText);
        this.titleView.setText("收货地址新增");
        this.backButton = (ImageButton) this.findViewById(R.id.BtnBack);
        this.buttonDelete = (Button) this.findViewById(R.id.BtnSet);
        this.buttonDelete.setText("删除");
        this.editName = (EditText) this.findViewById(R.id.AddressName);
        this.editPhone = (EditText) this.findViewById(R.id.AddressPhoneNum);
        this.editDetail = (EditText) this.findViewById(R.id.Detailedaddress);
        this.editZip = (EditText) this.findViewById(R.id.ZIPcode);
        this.textRegion = (TextView) this.findViewById(R.id.addressSSQ);

        this.layoutBottom = (LinearLayout) this.findViewById(R.id.bottomlayout);
        this.checkDefault = (CheckBox) this.findViewById(R.id.IfDefaultAddress);
        this.backButton.setOnClickListener(new AddressBackClickListener(this));

        this.buttonSave = (Button) this.findViewById(R.id.BtnSubmit);

        if (this.address != null) {
            this.isEditing = true;
            buttonDelete.setVisibility(View.VISIBLE);//显示
            // Only a rating of exactly "1" ticks the default-address box.
            if ("1".equals(this.address.getRating())) {
                this.checkDefault.setChecked(true);
            } else {
                this.checkDefault.setChecked(false);
            }

            this.editName.setText(this.address.getName());
            this.editPhone.setText(this.address.getLogo());
            this.editDetail.setText(this.address.getHours());
            this.editZip.setText(this.address.getNotice());
            this.textRegion.setText(this.address.getPhone());
            addressId = this.address.getAddress();
            this.titleView.setText("收货地址修改");
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            buttonDelete.setVisibility(View.INVISIBLE);//隐藏
            titleView.setText("收货地址新增");
        }


        this.textRegion.setOnClickListener(new AddressChooseAreaClickListener(this));
        this.buttonDelete.setOnClickListener(new AddressDeleteClickListener(this));
        this.buttonSave.setOnClickListener(new AddressSaveClickListener(this));

    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.a.a(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Closes any loading popup left open when the user comes back to this screen.
        CommonCTQT.dismissLoading(loadingDialog);
        com.umeng.a.a.b(this);


        // Applies the chosen region once, then clears the text and both flags so a later resume
        // does not apply it again.
        if (regionSelected) {
            this.textRegion.setText(selectedRegion);
            selectedRegion = "";
            regionPending = false;
            regionSelected = false;

        }
    }
}
