// Stand-in for the outside SDK annotation com.baibei.sdk.GsonPath; written from its callers.
package com.baibei.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The converter takes data.&lt;dataFiled&gt; (a list when object2List) instead of data.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GsonPath {
    String dataFiled();

    boolean object2List();
}
