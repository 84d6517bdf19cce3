/*
 * Holds an invited customer's mobile number and creation time as plain strings.
 */
package com.mivano.module_baibeibase.model;

/**
 * 我邀请的客户
 */
public class ResCustomModel {
    public String mobile, createTime;
}
