/*
 * Connects the my-shopping layout to a ShopViewModel and shows the wallet's mileage and deposit as
 * comma-formatted text in two TextViews. It resolves 39 view slots once, in the constructor. Three
 * dirty bits record what changed: the myWallet LiveData (0x1), the view-model reference (0x2) and
 * a full invalidation (0x4). setViewModel, onFieldChange and invalidateAll set these bits under a
 * lock on this object, and executeBindings takes and clears them under the same lock, re-registers
 * the LiveData observer and rewrites both texts. The mDirtyFlags field starts with every bit set,
 * and the constructor's invalidateAll then narrows it to 0x4 before the first pass.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class FragmentMypageMyshoppingBindingImpl extends FragmentMypageMyshoppingBinding  {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array. Slots 0, 1 and 2 are absent
        // here: slot 0 is the root and slots 1 and 2 are the two text views with binding
        // expressions, which are found by their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_my_shopping_top, 3);
        sViewsWithIds.put(R.id.guide_line_shopping_vertical_33, 4);
        sViewsWithIds.put(R.id.guide_line_shopping_vertical_66, 5);
        sViewsWithIds.put(R.id.ll_shopping_coupon, 6);
        sViewsWithIds.put(R.id.iv_shopping_coupon, 7);
        sViewsWithIds.put(R.id.tv_shopping_coupon, 8);
        sViewsWithIds.put(R.id.ll_shopping_like, 9);
        sViewsWithIds.put(R.id.iv_shopping_dibs, 10);
        sViewsWithIds.put(R.id.tv_shopping_dibs, 11);
        sViewsWithIds.put(R.id.ll_shopping_review, 12);
        sViewsWithIds.put(R.id.iv_shopping_review, 13);
        sViewsWithIds.put(R.id.tv_shopping_review, 14);
        sViewsWithIds.put(R.id.tv_order_info, 15);
        sViewsWithIds.put(R.id.cl_orders, 16);
        sViewsWithIds.put(R.id.iv_shopping_orders, 17);
        sViewsWithIds.put(R.id.tv_shopping_orders, 18);
        sViewsWithIds.put(R.id.cl_order_activity, 19);
        sViewsWithIds.put(R.id.iv_shopping_order_activity, 20);
        sViewsWithIds.put(R.id.tv_shopping_order_activity, 21);
        sViewsWithIds.put(R.id.cl_refund, 22);
        sViewsWithIds.put(R.id.iv_shopping_refund, 23);
        sViewsWithIds.put(R.id.tv_shopping_refund, 24);
        sViewsWithIds.put(R.id.tv_order_benefit_info, 25);
        sViewsWithIds.put(R.id.cl_order_money, 26);
        sViewsWithIds.put(R.id.iv_shopping_order_money, 27);
        sViewsWithIds.put(R.id.tv_shopping_order_money, 28);
        sViewsWithIds.put(R.id.cl_order_mileage, 29);
        sViewsWithIds.put(R.id.iv_shopping_order_mileage, 30);
        sViewsWithIds.put(R.id.tv_shopping_order_mileage, 31);
        sViewsWithIds.put(R.id.tv_my_shopping_contact, 32);
        sViewsWithIds.put(R.id.cl_my_shopping_contact, 33);
        sViewsWithIds.put(R.id.iv_shopping_contact, 34);
        sViewsWithIds.put(R.id.tv_shopping_contact, 35);
        sViewsWithIds.put(R.id.cl_my_shopping_shipping, 36);
        sViewsWithIds.put(R.id.iv_shopping_shipping, 37);
        sViewsWithIds.put(R.id.tv_shopping_shipping, 38);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMypageMyshoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 39 slots, indices 0 through 38, which covers 38, the highest index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentMypageMyshoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single LiveData slot 0 used in executeBindings.
        // Views are passed in the superclass constructor's parameter order, not in slot order, so
        // each index here must agree with both sViewsWithIds and that parameter list.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            );
        // Slot 0 is the root ScrollView, kept locally because the superclass takes no parameter
        // for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tags on the root and on the two bound text views removes the binding
        // markers that were used for lookup.
        this.mboundView0.setTag(null);
        this.tvShoppingOrderMileageMoney.setTag(null);
        this.tvShoppingOrderMoneyMoney.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Queues the first pass with flag 0x4, so the two texts are filled even if no view model
        // is ever set; in that case they are formatted from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 or 0x2 bit; this is
                // harmless because 0x4 alone makes executeBindings recompute everything.
                mDirtyFlags = 0x4L;
        }
        // Hands the work to executeBindings through the base class instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means executeBindings has not yet consumed some change; there are
            // no included bindings whose state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the only variable id this binding accepts, the same id setViewModel reports
        // through notifyPropertyChanged. Any other id returns false so the caller knows the
        // variable was not taken, and a value of the wrong type for id 40 fails at the cast.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.shop.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then passes null to updateLiveDataRegistration for slot 0
     * and formats both texts from null values.
     */
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.shop.ShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits that are already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the LiveData slot registered in executeBindings, and the field count
        // of 1 given to the superclass means no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyWallet((androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.response.Wallet>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyWallet(androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.response.Wallet> ViewModelMyWallet, int fieldId) {
        // Only fieldId 0 marks the wallet dirty; a true result tells the base class to rebind,
        // while false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a change that arrives during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model into a local once keeps the whole pass working from a single model,
        // even if setViewModel runs meanwhile.
        com.qualevel.moyamo.ui.shop.ShopViewModel viewModel = mViewModel;
        java.lang.String viewModelShoppingOrderMileageMoneyJavaLangObjectNullViewModelShoppingOrderMileageMoneyGetResourcesGetStringR_string_shopping_order_money_moneyViewModelIntNumberToCommaStringViewModelGetMyWalletGetValueGetMileage = null;
        java.lang.String viewModelIntNumberToCommaStringViewModelGetMyWalletGetValueGetMileage = null;
        java.lang.String viewModelIntNumberToCommaStringViewModelGetMyWalletGetValueGetDeposit = null;
        java.lang.String viewModelShoppingOrderMoneyMoneyJavaLangObjectNullViewModelShoppingOrderMoneyMoneyGetResourcesGetStringR_string_shopping_order_money_moneyViewModelIntNumberToCommaStringViewModelGetMyWalletGetValueGetDeposit = null;
        androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.response.Wallet> viewModelMyWallet = null;
        com.qualevel.moyamo.data.model.response.Wallet viewModelMyWalletGetValue = null;
        java.math.BigDecimal viewModelGetMyWalletGetValueGetMileage = null;
        java.math.BigDecimal viewModelGetMyWalletGetValueGetDeposit = null;

        // 0x7 covers all three bits, so any change recomputes both texts. For example, a wallet
        // update sets 0x1, and 0x1 & 0x7 = 0x1 enters this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.myWallet
                    viewModelMyWallet = viewModel.getMyWallet();
                }
                // Registering on every pass moves the observer to the current model's LiveData;
                // with a null model, null is registered at slot 0.
                updateLiveDataRegistration(0, viewModelMyWallet);


                // A null at any step of the chain (model, LiveData or Wallet) leaves every later
                // value null instead of throwing.
                if (viewModelMyWallet != null) {
                    // read viewModel.myWallet.getValue()
                    viewModelMyWalletGetValue = viewModelMyWallet.getValue();
                }


                if (viewModelMyWalletGetValue != null) {
                    // read viewModel.myWallet.getValue().getMileage()
                    viewModelGetMyWalletGetValueGetMileage = viewModelMyWalletGetValue.getMileage();
                    // read viewModel.myWallet.getValue().getDeposit()
                    viewModelGetMyWalletGetValueGetDeposit = viewModelMyWalletGetValue.getDeposit();
                }
            // intNumberToCommaString runs even when mileage or deposit is null, so its handling of
            // null decides the text shown for a missing wallet.
            if (viewModel != null) {
                // read viewModel.intNumberToCommaString(viewModel.myWallet.getValue().getMileage())
                viewModelIntNumberToCommaStringViewModelGetMyWalletGetValueGetMileage = viewModel.intNumberToCommaString(viewModelGetMyWalletGetValueGetMileage);
                // read viewModel.intNumberToCommaString(viewModel.myWallet.getValue().getDeposit())
                viewModelIntNumberToCommaStringViewModelGetMyWalletGetValueGetDeposit = viewModel.intNumberToCommaString(viewModelGetMyWalletGetValueGetDeposit);
            }


                // read @string/shopping_order_money_money formatted with the comma string of the mileage
                viewModelShoppingOrderMileageMoneyJavaLangObjectNullViewModelShoppingOrderMileageMoneyGetResourcesGetStringR_string_shopping_order_money_moneyViewModelIntNumberToCommaStringViewModelGetMyWalletGetValueGetMileage = (tvShoppingOrderMileageMoney.getResources().getString(R.string.shopping_order_money_money, viewModelIntNumberToCommaStringViewModelGetMyWalletGetValueGetMileage));
                // read @string/shopping_order_money_money formatted with the comma string of the deposit
                viewModelShoppingOrderMoneyMoneyJavaLangObjectNullViewModelShoppingOrderMoneyMoneyGetResourcesGetStringR_string_shopping_order_money_moneyViewModelIntNumberToCommaStringViewModelGetMyWalletGetValueGetDeposit = (tvShoppingOrderMoneyMoney.getResources().getString(R.string.shopping_order_money_money, viewModelIntNumberToCommaStringViewModelGetMyWalletGetValueGetDeposit));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so repeated passes with the same wallet do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoppingOrderMileageMoney, viewModelShoppingOrderMileageMoneyJavaLangObjectNullViewModelShoppingOrderMileageMoneyGetResourcesGetStringR_string_shopping_order_money_moneyViewModelIntNumberToCommaStringViewModelGetMyWalletGetValueGetMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoppingOrderMoneyMoney, viewModelShoppingOrderMoneyMoneyJavaLangObjectNullViewModelShoppingOrderMoneyMoneyGetResourcesGetStringR_string_shopping_order_money_moneyViewModelIntNumberToCommaStringViewModelGetMyWalletGetValueGetDeposit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myWallet
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
