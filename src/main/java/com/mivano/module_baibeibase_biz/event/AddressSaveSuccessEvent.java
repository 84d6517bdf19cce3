/*
 * Event carrying the saved address and its type in public fields that receivers read directly.
 */
package com.mivano.module_baibeibase_biz.event;

import com.mivano.module_baibeibase.model.ResAddrssModel;

/**
 * 地址保存（或删除）成功，type 为地址类型
 */
public class AddressSaveSuccessEvent {
    public ResAddrssModel addr;
    public String type;

    public AddressSaveSuccessEvent(ResAddrssModel addr, String type) {
        this.addr = addr;
        this.type = type;
    }
}
