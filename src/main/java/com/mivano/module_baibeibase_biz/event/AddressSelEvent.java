/*
 * Carries the chosen address in a public field for whoever receives the event.
 */
package com.mivano.module_baibeibase_biz.event;

import com.mivano.module_baibeibase.model.ResAddrssModel;

/**
 * 选择了地址
 */
public class AddressSelEvent {
    public ResAddrssModel addr;

    public AddressSelEvent(ResAddrssModel addr) {
        this.addr = addr;
    }
}
