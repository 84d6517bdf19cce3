/*
 * Lets a presenter's view supply an Android Context.
 */
package com.mivano.module_baibeibase.presenter;

import android.content.Context;

public interface IAppPresenterView {
    Context getContext();
}
