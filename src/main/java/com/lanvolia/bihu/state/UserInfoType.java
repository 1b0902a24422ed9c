/*
 * Codes 0 to 2 for a user's abstract, comment and good entries.
 */
package com.lanvolia.bihu.state;

public interface UserInfoType {
    int ABSTRACT = 0;
    int COMMENT = 1;
    int GOOD = 2;
}
