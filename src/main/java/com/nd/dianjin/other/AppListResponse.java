/*
 * Parses a JSON app-list body into a total count and a list of AppInfo entries, and sets each
 * entry's sort value from the shared list_type field. The base class calls parseData after it has
 * read the binary header and decoded the body. Entries are appended to the list created in the
 * constructor. A malformed body sets the result code to -1.
 */
package com.nd.dianjin.other;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用列表response
 */
public class AppListResponse extends BaseResponse {
    /**
     * Taken from the server's "count" field, so it can differ from how many entries "list"
     * actually holds, for example with paging.
     */
    private int count; // 总条数
    private List<AppInfo> apps; // 应用列表数据

    public AppListResponse() {
        // Created here so getApps never returns null, even when parsing fails.
        apps = new ArrayList<AppInfo>();
    }

    public int getCount() {
        return count;
    }

    public List<AppInfo> getApps() {
        return apps;
    }

    /**
     * 解析数据
     */
    @Override
    void parseData(final String data) {
        try {
            JSONObject json = new JSONObject(data);
            // getInt throws when "count" is missing or not numeric, which skips the whole list and
            // sets the result code to -1.
            count = json.getInt("count");
            int type = json.optInt("list_type");
            // When "list" is absent, ja is null and length() throws a NullPointerException;
            // parseResponse's catch then sets the result code to -1.
            JSONArray ja = json.optJSONArray("list");
            int len = ja.length();
            for (int i = 0; i < len; ++i) {
                final AppInfo app = new AppInfo();
                parseApp(app, ja.getJSONObject(i));

                // list_type 1 gives sort 0 and 2 gives sort 1; any other value, including 0 when
                // the field is absent, leaves AppInfo's own default.
                if (type == 1) {
                    // 推荐的应用
                    app.setSort(0);
                } else if (type == 2) {
                    // 排序的应用
                    app.setSort(1);
                }
                // If a later entry throws, the entries added before it stay in apps.
                apps.add(app);
            }
            Logger.d("parseData finish");
        } catch (JSONException e) {
            setResultCode(-1);
            e.printStackTrace();
        }
    }

    /**
     * 解析一个应用所有列表中应用列表所需要的数据
     * 
     * @param app
     * @param jo
     */
    private void parseApp(AppInfo app, JSONObject jo) {
        /* 应用ID */
        app.setId(jo.optInt("app_id"));
        /* 应用包名 */
        app.setPackageName(jo.optString("app_key"));
        /* 应用名 */
        app.setName(jo.optString("app_name").trim());
        /* 应用版本号 */
        app.setVersion(jo.optString("app_version"));
        /* 应用更新时间 */
        app.setUpdateTime(jo.optString("app_time"));
        /* 应用简介 */
        app.setDesc(jo.optString("app_desc"));

        app.setDetail(jo.optString("app_detail"));
        /* 应用下载地址 */
        app.setDownloadUrl(jo.optString("app_package"));
        /* 应用图标地址 */
        app.setIconUrl(jo.optString("app_icon"));
        /* 应用大小 */
        app.setSize(jo.optInt("app_size"));
        /* 虚拟币名字 */
        app.setMoneyName(jo.optString("dev_money_name"));
        /* 虚拟币单位 */
        app.setMoneyUnit(jo.optString("dev_money_unit"));

        app.setOperate(jo.optString("operate"));

        // optDouble yields NaN when "app_money" is missing, so the money becomes NaN rather than
        // 0.
        app.setMoney((float) jo.optDouble("app_money"));
        // 排行
        app.setGrade(jo.optInt("app_grade"));
    }

}
