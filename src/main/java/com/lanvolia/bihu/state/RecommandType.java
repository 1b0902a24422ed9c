/*
 * Integer codes for recommended item layouts: title, large picture, pictures and text.
 */
package com.lanvolia.bihu.state;

public interface RecommandType {
    int RECOMMAND_TITLE = 7;
    int RECOMMAND_PIC_LARGE = 8;
    int RECOMMAND_PICS = 9;
    int RECOMMAND_TEXT = 16;
}
