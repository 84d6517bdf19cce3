/*
 * Two-call contract: the base activity and fragment call start after setup and destroy on
 * teardown.
 */
package com.mivano.module_baibeibase.presenter;

public interface IAppPresenter {
    void start();

    void destroy();
}
