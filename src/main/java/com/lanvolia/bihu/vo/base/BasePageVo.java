/*
 * Paging metadata (page number, size, totals, next-page flag) inherited by paged list payloads.
 */
package com.lanvolia.bihu.vo.base;

public class BasePageVo {

    public int size;

    public int pageNum;

    public int pageSize;

    public boolean hasNextPage;

    public int total;

    public int pages;
}
