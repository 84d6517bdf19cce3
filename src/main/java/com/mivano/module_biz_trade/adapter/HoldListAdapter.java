/*
 * Shows a user's holdings as list rows. onCreateViewHolder inflates the row layout, HoldHolder
 * receives its views through ButterKnife BindView fields, and onBindViewHolder fills them from a
 * ResMyHoldTradeItemModel. Every text value except the product name goes through getTxt, so an
 * empty value shows "--" and price-like values are passed through FormatUtils.formatAmount. The
 * buy, sell and pick-up buttons are shown or hidden from the model's flags. Each button, and the
 * whole row, routes to another screen through AppRouter.
 */
package com.mivano.module_biz_trade.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.mivano.module_baibeibase.glide.AppGlideModule;
import com.mivano.module_baibeibase.model.ResMyHoldTradeItemModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_baibeibase.ui.IAdapterItemClickListenerV2;
import com.mivano.module_baibeibase.utils.FormatUtils;
import com.mivano.module_baibeibase_biz.ui.helper.MarketTxtColorHelper;
import com.mivano.module_biz_trade.R;
import com.mivano.module_biz_trade.R2;

import java.util.List;

public class HoldListAdapter extends AbsBaseAdapter<HoldListAdapter.HoldHolder, ResMyHoldTradeItemModel> {

    public final static String TYPE_CLICK_BUY="BUY";
    public final static String TYPE_CLICK_SELL="SELL";

    public IAdapterItemClickListenerV2<ResMyHoldTradeItemModel> getAdapterItemClickListenerV2() {
        return mAdapterItemClickListenerV2;
    }

    public void setAdapterItemClickListenerV2(IAdapterItemClickListenerV2<ResMyHoldTradeItemModel> adapterItemClickListenerV2) {
        this.mAdapterItemClickListenerV2 = adapterItemClickListenerV2;
    }

    public IAdapterItemClickListenerV2<ResMyHoldTradeItemModel> mAdapterItemClickListenerV2;

    public HoldListAdapter(List<ResMyHoldTradeItemModel> list) {
        super(list);

    }

    @Override
    public void onBindViewHolder(@NonNull HoldHolder holder, int position, ResMyHoldTradeItemModel model) {
        // Loads the product image into the row's ImageView through AppGlideModule, with a radius
        // argument of 5.
        AppGlideModule.displayImgHasRadius(model.productImg, holder.mIv, 5);
        holder.mTvName.setText(model.productName);
        // A missing trade number shows as "--", as the other fields do.
        holder.mTvCode.setText(String.format("代码：%s", getTxt(model.productTradeNo, false)));
        // Counts use price=false, so they are shown as given, with only the "--" substitution. For
        // example, a remaindCount of "100" shows "100", and null or "" shows "--".
        holder.mTvCountHold.setText(getTxt(model.remaindCount, false));
        holder.mTvCountSellable.setText(getTxt(model.canSellCount, false));
        // Price-like fields use price=true, so a non-empty value is replaced by
        // FormatUtils.formatAmount's result before display.
        holder.mTvPriceBuy.setText(getTxt(model.costPrice, true));

        // handleUpDownDate runs on the raw value first, and getTxt then formats its result. The
        // color on the next lines is chosen from this final displayed string, so when
        // profitAndLoss is empty, getColor1 receives "--".
        String profit = getTxt(MarketTxtColorHelper.handleUpDownDate(model.profitAndLoss), true);
        holder.mTvProfit.setText(profit);
        holder.mTvProfit.setTextColor(MarketTxtColorHelper.getColor1(profit));

        holder.mTvMarketVale.setText(getTxt(model.marketValue, true));
        holder.mTvPriceNews.setText(getTxt(model.lastPrice, true));

        // Visibility is set in both directions on every bind because holders are reused across
        // rows. A row whose flag is false would otherwise keep a VISIBLE button left by an earlier
        // row.
        holder.mFlBuy.setVisibility(model.canBuyFlag ? View.VISIBLE : View.GONE);
        holder.mFlSell.setVisibility(model.canSellFlag ? View.VISIBLE : View.GONE);
        holder.mFlPickUp.setVisibility(model.canDeliveryFlag ? View.VISIBLE : View.GONE);

        // Click listeners are replaced on every bind. Each lambda captures the model of this bind,
        // so a reused holder routes with its current item's trade number and name.
        holder.mFlBuy.setOnClickListener(v -> {
            AppRouter.routeToTradeBuyDelist(v.getContext(), model.productTradeNo, model.productName);
        });

        holder.mFlSell.setOnClickListener(v -> {
            AppRouter.routeToTradeSellDelist(v.getContext(), model.productTradeNo, model.productName);
        });

        holder.mFlPickUp.setOnClickListener(v -> {
            // Pick-up routing receives only the context, not the row's product.
            AppRouter.routeToTradePickUpApply(v.getContext());
        });
        // A tap anywhere else on the row opens the product detail for this item's trade number.
        holder.itemView.setOnClickListener(v -> {

            AppRouter.routeToTradeProductDetail(v.getContext(), model.productTradeNo);

        });


    }

    @NonNull
    @Override
    public HoldHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflates against the parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hold_list_remedy, viewGroup, false);
        return new HoldHolder(view);

    }

    /**
     * The view fields have package access, which lets HoldListAdapter$HoldHolder_ViewBinding in
     * the same package assign and clear them. The annotations refer to R2 ids, and the binding
     * looks the views up with the matching R ids.
     */
    public class HoldHolder extends AbsBaseViewHolder {

        @BindView(R2.id.iv)
        ImageView mIv;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_code)
        TextView mTvCode;

        /**
         * 持有数量
         */
        @BindView(R2.id.tv_hold_count)
        TextView mTvCountHold;

        /**
         * 可卖数量 sellable
         */
        @BindView(R2.id.tv_count_sellable)
        TextView mTvCountSellable;

        /**
         * 最新价
         */
        @BindView(R2.id.tv_price_news)
        TextView mTvPriceNews;

        /**
         * 盈亏
         */
        @BindView(R2.id.tv_profit)
        TextView mTvProfit;

        /**
         * 市值
         */
        @BindView(R2.id.tv_market_value)
        TextView mTvMarketVale;

        /**
         * 买入价
         */
        @BindView(R2.id.tv_price_buy)
        TextView mTvPriceBuy;


        /**
         * cl data
         */
        @BindView(R2.id.cl_bottom_data)
        ConstraintLayout mClBottomData;

        /**
         * fl buy
         */
        @BindView(R2.id.fl_buy)
        FrameLayout mFlBuy;
        /**
         * fl sell
         */
        @BindView(R2.id.fl_sell)
        FrameLayout mFlSell;
        /**
         * fl pick up
         */
        @BindView(R2.id.fl_pick_up)
        FrameLayout mFlPickUp;







        public HoldHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Returns "--" when txt is null or of length 0, which is TextUtils.isEmpty. Otherwise it
     * returns txt, formatted only when price is true. For example, ("", true) gives "--", ("12.5",
     * false) gives "12.5", and ("12.5", true) gives formatAmount("12.5"). The "--" placeholder is
     * never formatted.
     */
    private String getTxt(String txt , boolean price){
        if(TextUtils.isEmpty(txt)){
            return "--";
        }

        if(price){
            txt = FormatUtils.formatAmount(txt) ;
        }

        return txt ;
    }
}
