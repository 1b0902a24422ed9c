/*
 * Comment page payload: PageRequest paging fields plus the comment results.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.PageRequest;

import java.util.List;

public class CommentDataVo extends PageRequest {
    public List<CommentVo> results;
}
