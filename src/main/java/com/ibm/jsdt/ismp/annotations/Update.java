package com.ibm.jsdt.ismp.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime marker for update methods.
 */
@Retention (RetentionPolicy.RUNTIME)
@Target (
{ElementType.METHOD})
public @interface Update {

}
