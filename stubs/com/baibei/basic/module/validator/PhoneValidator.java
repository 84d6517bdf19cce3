// Stand-in for the outside SDK class com.baibei.basic.module.validator.PhoneValidator; written from its callers.
package com.baibei.basic.module.validator;

public class PhoneValidator {
    /** An 11-digit mainland mobile number starting with 1. */
    public boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
