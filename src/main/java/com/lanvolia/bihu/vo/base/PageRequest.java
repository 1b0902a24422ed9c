/*
 * Paging metadata (record and page totals, page number and size, sort flag) extended by comment
 * payloads.
 */
package com.lanvolia.bihu.vo.base;

public class PageRequest {

    public int totalRecord;

    public int pageNum;

    public int pageSize;

    public int totalPage;

    public boolean is_sort;

}
