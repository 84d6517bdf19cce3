/*
 * Shows dialogs and binds RecyclerView adapters directly on a bare Activity, with no screen
 * hosting them. Each dialog test calls showOnUI with a model, reads views by id, and clicks
 * confirm to check both the callback and dismissal. Each adapter test goes through bind, which
 * creates and binds one holder for one position. The assertions pin exact output: digit masking,
 * trade rows that join title and value, signed and coloured amounts, and numbered tips.
 */
package com.mivano.module_baibeibase.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivano.module_baibeibase.R;
import com.mivano.module_baibeibase.model.ResCardBagRecodeItemModel;
import com.mivano.module_baibeibase.model.ResTradeBannerModel;
import com.mivano.module_biz_trade.adapter.TradeProductDetailsIvsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The dialogs and adapters that no screen hosts, shown and used. */
@RunWith(RobolectricTestRunner.class)
public class HostlessDialogsTest {
    /**
     * A field initialiser, so JUnit builds a fresh activity for every test method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void autonymAndSignFailedDialogsShowTheirTextAndCloseOnConfirm() {
        AutonymDialog autonym = new AutonymDialog(activity);
        boolean[] clicked = new boolean[1];
        // The flag shows that confirm reaches the caller's listener as well as dismissing the
        // dialog.
        autonym.setDialogBtnClickListener(new IDialogBtnClickListener<String>() {
            @Override
            public void onClickListener(View v) {
                clicked[0] = true;
            }
        });
        CommonDailog2.Common2DailogModel<String> model = CommonDailog2.Common2DailogModel.newInstance("实名认证", "去认证");
        // The body text goes in model.t, apart from the two strings given to newInstance, and must
        // land in tv_context.
        model.t = "请先完成实名认证";
        autonym.showOnUI(model);
        assertEquals("请先完成实名认证", ((TextView) autonym.findViewById(R.id.tv_context)).getText().toString());
        autonym.findViewById(R.id.tv_confirm).performClick();
        assertTrue(clicked[0]);
        assertFalse(autonym.isShowing());

        SignFailedDialog failed = new SignFailedDialog(activity);
        // A null second argument: the context view must be GONE while the dialog still shows.
        failed.showOnUI(CommonDailog2.Common2DailogModel.newInstance("签约失败", null));
        assertEquals(View.GONE, failed.findViewById(R.id.tv_context).getVisibility());
        assertTrue(failed.isShowing());
    }

    @Test
    public void pwdDialogMasksEachDigitAndConfirms() {
        boolean[] confirmed = new boolean[1];
        // The override records the confirm; the click must still dismiss the dialog.
        PwdDailog dialog = new PwdDailog(activity) {
            @Override
            protected void onClickRight() {
                confirmed[0] = true;
            }
        };
        // A default model leaves the title at the default text asserted next.
        dialog.showOnUI(new PwdDailog.CommonListDailogModel());
        assertEquals("标题", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        EditText et = dialog.findViewById(R.id.et);
        // Two digits mask the second slot; cutting back to one clears it again, so the masks
        // follow the text length both ways.
        et.setText("12");
        assertEquals("*", text(dialog, R.id.tv_two));
        et.setText("1");
        assertEquals("*", text(dialog, R.id.tv_one));
        assertEquals("", text(dialog, R.id.tv_two));
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
    }

    private static String text(PwdDailog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void tradeDialogListsNameTypePriceAndCount() {
        TradeDialog dialog = new TradeDialog(activity);
        CommonListDailog1.CommonListDailogModel<ITradeDialogModel> model = new CommonListDailog1.CommonListDailogModel<>();
        model.t = new ITradeDialogModel() {
            public String getNameTitle() { return "商品"; }
            public String getNameValue() { return "红木仓单A"; }
            public String getTypeTitle() { return "方向"; }
            public String getTypeValue() { return "买入"; }
            public String getPriceTitle() { return "价格"; }
            public String getPriceValue() { return "100.00"; }
            public String getCountTitle() { return "数量"; }
            public String getCountValue() { return "2"; }
        };
        dialog.showOnUI(model);
        RecyclerView rv = dialog.findViewById(R.id.rv);
        // Four rows, one per title/value pair, with the count as row 3.
        assertEquals(4, rv.getAdapter().getItemCount());
        // Row text is the title, a full-width colon, a space, then the value.
        assertEquals("数量： 2", bind(rv.getAdapter(), 3, R.id.tv).getText().toString());
    }

    @Test
    public void cardBagRowsSignTheAmountAndNumberTheTips() {
        ResCardBagRecodeItemModel in = new ResCardBagRecodeItemModel(), out = new ResCardBagRecodeItemModel();
        // money is numeric and is shown as a double, "5.0"; a positive amount gets a plus sign and
        // green, while a negative one keeps its own minus.
        in.money = 5;
        out.money = -3;
        CardBagItemUsedRecodeAdapter records = new CardBagItemUsedRecodeAdapter(Arrays.asList(in, out));
        TextView plus = bind(records, 0, R.id.tv_expenditure), minus = bind(records, 1, R.id.tv_expenditure);
        assertEquals("+5.0", plus.getText().toString());
        assertEquals(Color.parseColor("#75B52F"), plus.getCurrentTextColor());
        assertEquals("-3.0", minus.getText().toString());
        // An unset balance is appended as the text "null" after the prefix.
        assertEquals("余：null", bind(records, 1, R.id.tv_balance).getText().toString());
        // Tips are numbered from 1, so position 1 shows "2.".
        assertEquals("2.", bind(new CardBagUseTipsAdapter(Arrays.asList("a", "b")), 1, R.id.tv_num).getText().toString());
    }

    @Test
    public void tradeProductImagesAdapterBindsARowPerItem() {
        TradeProductDetailsIvsAdapter adapter = new TradeProductDetailsIvsAdapter(Arrays.asList(new ResTradeBannerModel(), new ResTradeBannerModel()));
        assertEquals(2, adapter.getItemCount());
        // Even with empty banner models, the price view in the bound row stays visible.
        assertEquals(View.VISIBLE, bind(adapter, 1, com.mivano.module_biz_trade.R.id.tv_price).getVisibility());
    }

    @SuppressWarnings("unchecked")
    private TextView bind(RecyclerView.Adapter adapter, int position, int id) {
        // A fresh FrameLayout parent gives inflated rows layout params; asking the item type for
        // the position lets multi-type adapters pick the right holder.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView.findViewById(id);
    }
}
