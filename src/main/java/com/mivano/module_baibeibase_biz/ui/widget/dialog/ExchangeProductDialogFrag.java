/*
 * Shows a bottom-sliding dialog for exchanging a pick-up item. The model arrives as a Parcelable
 * argument and is displayed in onActivityCreated, and a text watcher keeps its count field in step
 * with the quantity box. Typing and the plus and minus buttons all go through that watcher, where
 * checkCount clamps the value to the range 1..mention and writes it back. The isCheckCount flag
 * decides whether a text change is checked: it is cleared before each corrective write so that
 * write is not checked again, and the first change, from the initial "1", is also skipped. Confirm
 * hands this view to a lazily built presenter, which reports back through onExchangeFailed or
 * onExchangeSuccess, and both of these dismiss the dialog.
 */
package com.mivano.module_baibeibase_biz.ui.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.rae.widget.dialog.impl.SlideDialog;
import com.mivano.module_baibeibase_biz.R;
import com.mivano.module_baibeibase_biz.R2;
import com.mivano.module_baibeibase.model.ResPickUpItemModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.view.BasicDialogFragment;
import com.mivano.module_baibeibase.utils.FormatUtils;
import com.mivano.module_baibeibase_biz.presenter.trade.ExchangeProductOptionContract;
import com.mivano.module_baibeibase_biz.presenter.trade.ExchangeProductOptionPresenterImpl;
import com.mivano.module_base.utils.InputMethodManagerUtils;

public class ExchangeProductDialogFrag extends BasicDialogFragment implements ExchangeProductOptionContract.View {

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_context)
    TextView mTvContext;
    @BindView(R2.id.et_count)
    EditText mEtCount;
    @BindView(R2.id.tv_count_enable)
    TextView mTvCountEnable;
    ExchangeProductOptionContract.Presenter mPresenter;
    ResPickUpItemModel mModel;
    /**
     * False means the next text change is stored in the model without being checked; the watcher
     * sets it back to true after that change.
     */
    private boolean isCheckCount = false;

    /**
     * The model is stored under the key "model", which onActivityCreated reads back, so build the
     * dialog through here so that key is present.
     */
    public static ExchangeProductDialogFrag newInstance(ResPickUpItemModel model) {
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        ExchangeProductDialogFrag fragment = new ExchangeProductDialogFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.dialog_exchange_product_info;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // mEtCount is used right after the base onCreateView, so that call must already have bound
        // the views. Every edit, including ones made in code, copies the raw text into
        // mModel.count before any clamping.
        mEtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // mModel is assigned in onActivityCreated, so the text must not change before
                // then.
                mModel.count = editable.toString();
                if (isCheckCount) {
                    checkCount(editable.toString());
                } else {
                    isCheckCount = true;
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The model is read after the views exist, so the setText("1") below fires the watcher
        // while isCheckCount is still false: the count becomes "1" unchecked, and checking is
        // switched on.
        mModel = getArguments().getParcelable("model");
        mTvTitle.setText("兑换商品");
        if (!TextUtils.isEmpty(mModel.productName)) {
            mTvContext.setVisibility(View.VISIBLE);
            mTvContext.setText(mModel.productName);
        }
        mTvCountEnable.setText(String.format("可兑：%s", "" + mModel.mention));
        mEtCount.setText("1");
        mEtCount.setSelection(1);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SlideDialog(getContext());
    }

    @OnClick(R2.id.tv_cancel)
    public void onClickCancel() {
        InputMethodManagerUtils.hideSoftInput(getContext(), mEtCount);
        dismiss();
    }

    @OnClick(R2.id.tv_confirm)
    public void onClickConFirm() {
        InputMethodManagerUtils.hideSoftInput(getContext(), mEtCount);
        // Built on the first confirm and reused afterwards; the presenter gets this view, and
        // getPickUpItemModel gives it mModel with its current count.
        if (mPresenter == null) mPresenter = new ExchangeProductOptionPresenterImpl(this);
        mPresenter.exchange();
    }

    @OnClick(R2.id.tv_sub)
    public void onClickSub() {
        addOrSubCount(-1);
    }

    @OnClick(R2.id.tv_plus)
    public void onClickPlus() {
        addOrSubCount(1);
    }

    /**
     * 运算加减后的数量
     *
     * @param plusOrSub 加 或 减
     */
    private void addOrSubCount(int plusOrSub) {
        if (mModel == null) {
            Toast.makeText(getActivity(), "暂未获取数据，稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        String strCount = mEtCount.getText().toString();
        int count = FormatUtils.formatStr2Int(!TextUtils.isEmpty(strCount) ? strCount : "0") + plusOrSub;
        // Empty text counts as 0, and any result of 0 or less becomes 1; for example, empty text
        // with minus gives 0 - 1 = -1, which is shown as 1.
        if (count <= 0) count = 1;
        // Forces the write below to be checked, so plus past mention is pulled back: with mention
        // 3 and text "3", plus gives 4, and checkCount rewrites it as 3.
        isCheckCount = true;
        mEtCount.setText("" + count);
        mEtCount.setSelection(("" + count).length());
    }

    private void checkCount(String strCount) {
        if (mModel == null) {
            Toast.makeText(getActivity(), "暂未获取数据，稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        // Empty text is left as is so the box can be cleared while typing; mModel.count then holds
        // the empty string.
        if (TextUtils.isEmpty(strCount)) return;
        boolean isChange = false;
        int mention = mModel.mention;
        int count = 1;
        // Text that doesn't parse as an int, such as a value past Integer.MAX_VALUE, becomes 1
        // and is written back.
        try {
            count = Integer.parseInt(strCount);
        } catch (Exception e) {
            isChange = true;
            count = 1;
        }
        if (count < 1) {
            isChange = true;
            count = 1;
        }
        // The upper bound is applied last, so with mention 0 a typed "5" first becomes 1 and then
        // ends as 0.
        if (count > mention) {
            isChange = true;
            count = mention;
        }
        if (isChange) {
            // Cleared before the rewrite so the watcher call it triggers only stores the value and
            // re-enables checking, instead of checking it again.
            isCheckCount = false;
            mEtCount.setText(count + "");
            mEtCount.setSelection((count + "").length());
        }
    }

    @Override
    public ResPickUpItemModel getPickUpItemModel() {
        return mModel;
    }

    @Override
    public void onExchangeFailed(String errMsg) {
        Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    public void onExchangeSuccess() {
        AppRouter.routeToMySuccessCommon(getActivity(), AppRouter.PARAMS_TYPE_SUCCESS_PICK_UP);
        dismiss();
    }
}
