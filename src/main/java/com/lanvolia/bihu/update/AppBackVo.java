/*
 * Update-check response holding the app record in data plus a total size.
 */
package com.lanvolia.bihu.update;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class AppBackVo extends BaseResponseResult {
    public AppVo data;
    public long totalSize;
}
