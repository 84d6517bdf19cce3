/*
 * Empty class with no fields or methods; only its type identifies it.
 */
package com.mivano.module_baibeibase_biz.event;

public class TradeListingSuccessEvent {
}
