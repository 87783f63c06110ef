/*
 * Fetches one page of one app-list type in the background and hands the parsed AppListResponse to
 * the listener. runRequest passes the list type, page and page size to
 * SessionRequester.getAppList, and handleResult then delivers the result.
 */
package com.nd.dianjin.other;

import com.nd.dianjin.webservice.WebServiceListener;

/**
 * 应用列表http异步请求任务
 */
public class AppListTask extends RequestTask<AppListResponse> {

    private int listType;
    private int page;
    private int pageSize;
    private boolean cancelled;

    public AppListTask(int listType, int page, int pageSize, WebServiceListener<AppListResponse> listener) {
        super(listener);
        this.listType = listType;
        this.page = page;
        this.pageSize = pageSize;

        cancelled = false;
    }

    @Override
    protected void handleResult(int responseCode, BaseResponse response) {
        // The listener is called only while cancelled is false; otherwise the response is dropped
        // silently.
        if (!cancelled) {
            getListener().onResponse(responseCode, (AppListResponse) response);
        }
    }

    @Override
    public Object runRequest(Object... params) {
        Logger.d("AppListRequestTask", "AppListRequestTask=" + page + "----mPageSize="
                + pageSize);
        return SessionRequester.getAppList(listType, page, pageSize);
    }
}
