/*
 * Shows the protocol notice dialog with a sentence in which two bracketed document titles are blue
 * and can be tapped. Each title opens its document in the app's web view through AppRouter. The
 * base dialog builds the view first. This class then replaces the content text with the
 * span-marked string and turns on link movement so that taps reach the spans.
 */
package com.mivano.module_baibeibase.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mivano.module_baibeibase.R;
import com.mivano.module_baibeibase.route.AppRouter;

public class UserProtocolDialog extends CommonDailog1<String> {
    public UserProtocolDialog(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected View createContextView(ViewGroup parent, Common1DialogModel<String> data) {
        View contextView = super.createContextView(parent, data);

        SpannableString spannableString = new SpannableString("你可阅读《用户服务协议》和《隐私政策》了解详细信息。");

        int parseColor = Color.parseColor("#3092FF");
        ForegroundColorSpan color1 = new ForegroundColorSpan(parseColor);
        ForegroundColorSpan color2 = new ForegroundColorSpan(parseColor);
        ClickableSpan click1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppRouter.routeToWebView(widget.getContext(), widget.getContext().getString(R.string.path_protocol_register), "用户服务协议");
            }

            // Left empty so that the default link colour and underline are not applied; the colour
            // comes from the ForegroundColorSpan instead.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };

        ClickableSpan click2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppRouter.routeToWebView(widget.getContext(), widget.getContext().getString(R.string.path_protocol_private), "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };
        // The offsets count characters of the fixed sentence: 4 to 12 covers the first title
        // including both brackets, and 13 to 19 covers the second. Any change to the sentence
        // means these offsets must be worked out again.
        spannableString.setSpan(color1, 4, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(click1, 4, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(color2, 13, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(click2, 13, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        mTvContext.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContext.setText(spannableString);
        return contextView;
    }

    @Override
    protected int getContextView() {
        return R.layout.dialog_user_protocol;
    }
}
