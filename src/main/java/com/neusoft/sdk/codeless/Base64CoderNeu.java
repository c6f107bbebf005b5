/*
 * Declares an empty, deprecated class with no members.
 */
package com.neusoft.sdk.codeless;

@Deprecated
public class Base64CoderNeu {
}
