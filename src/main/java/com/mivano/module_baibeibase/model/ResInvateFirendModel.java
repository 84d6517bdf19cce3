/*
 * Declares a class with no fields or methods, so it carries no data.
 */
package com.mivano.module_baibeibase.model;

public class ResInvateFirendModel {
}
