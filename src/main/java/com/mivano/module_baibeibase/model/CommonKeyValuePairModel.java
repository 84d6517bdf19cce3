/*
 * Plain holder of a name and a value string, both public and mutable.
 */
package com.mivano.module_baibeibase.model;

public class CommonKeyValuePairModel {
    public String name, value;
}
