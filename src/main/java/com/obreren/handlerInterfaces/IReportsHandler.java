/*
 * Declares the report operations that a plugin supplies through IAgentPlugin.getReportsHandler and
 * that the server accepts via IServerContext.addReportsHandler. Every method takes a single
 * JSONObject request and returns either Object or List<Object>, so callers cast results to
 * whatever type the implementation produces.
 */
package com.obreren.handlerInterfaces;

import java.util.List;

import org.json.JSONObject;

public interface IReportsHandler {

    /**
     * The only method here that declares no checked exception, so callers need no try block or
     * throws clause for it.
     */
    public Object getAllEventTypes(JSONObject data);

    public Object getAuditReport(JSONObject data) throws Exception;

    public Object getEventsByUserId(JSONObject data) throws Exception;

    public Object   getExportAuditEventsPDF(JSONObject reqData) throws Exception;

    public Object   getExportAuditEventsByUserIdPDF(JSONObject reqData) throws Exception;

    public Object getSearchedResults(JSONObject reqData) throws  Exception;

    public Object  getDataforOperations(JSONObject reqData) throws Exception;

    public Object getPolicyData(JSONObject reqData) throws Exception;

    public Object getPolicyDataForSource(JSONObject reqData) throws  Exception;

    public Object  getSourceSummaryResults(JSONObject reqData) throws  Exception;

    public Object  getCoverageData(JSONObject reqData) throws  Exception;

    public Object getDataForReports(JSONObject reqData) throws  Exception;

    /**
     * This method, the next one and getExportedDashboardReportList are the three that return
     * List<Object> rather than Object.
     */
    public List<Object>  getConsolidatedDataForReports(JSONObject reqData) throws  Exception;

    public List<Object>  getDetailedDataForReports(JSONObject reqData) throws Exception;

    public Object getDrillDownReportForselectedObject(JSONObject reqData) throws Exception;

    public Object   downloadDataReport(JSONObject reqData) throws Exception;

    public List<Object> getExportedDashboardReportList(JSONObject reqData) throws Exception;

    public Object   getExportedDashboardReportFileData(JSONObject reqData) throws Exception;

    public Object  getSizeInfoSources(JSONObject reqData) throws  Exception;

    public Object  updateDataSourceSize(JSONObject reqData) throws  Exception;

}
