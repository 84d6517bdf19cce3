/*
 * Holds the home page's product groups, each a flat set of string fields.
 */
package com.mivano.module_baibeibase.model;

import java.util.List;

/**
 * 首页：商品分组
 */
public class ResHomeModel {
    public List<Group> groupList;

    public static class Group {
        public String groupId, groupName, displayCount, style;
    }
}
