/*
 * Detail item variant for embedded content, adding a url and an app flag.
 */
package com.lanvolia.bihu.vo.home;

public class AbstractDetailContentVo extends AbstractDetailVo {
    public boolean isApp;
    public String url;

}
