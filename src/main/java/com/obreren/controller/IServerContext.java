/*
 * Declares the services a host server hands to agent plugins. IAgentPlugin.pluginAddedCallback
 * receives an instance, and the four add methods take the IAgentHandler, IDataStoreHandler,
 * ITaskHandler and IReportsHandler types that a plugin exposes through its getters. The remaining
 * methods take ids or names and return values, lists or maps. Because the interface extends
 * Serializable, every implementation must be serializable, and DgSMTPDetails, which getSMTPDetails
 * returns, is itself Serializable.
 */
package com.obreren.controller;

import com.obreren.handlerInterfaces.IAgentHandler;
import com.obreren.handlerInterfaces.IDataStoreHandler;
import com.obreren.handlerInterfaces.IReportsHandler;
import com.obreren.handlerInterfaces.ITaskHandler;
import com.obreren.structures.DgSMTPDetails;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Server services available to the Agent Plugins
 */
public interface IServerContext extends Cloneable, Serializable {

    /**
     * Takes a type key alongside the handler, matching the keyed map that
     * IAgentPlugin.getAgentTypes returns; addDataStore below likewise pairs a handler with a db
     * type key.
     */
    boolean addAgentType(String agtType, IAgentHandler agtHandler);

    boolean addDataStore(String dbType, IDataStoreHandler dsHandler);

    /**
     * Unlike the two keyed add methods above, task and reports handlers are passed alone with no
     * key.
     */
    boolean addTaskHandler(ITaskHandler taskHandler);

    boolean addReportsHandler(IReportsHandler reportsHandler);

    DgSMTPDetails getSMTPDetails() throws Exception;

    void getACLs();

    Connection getRepoConnection();

    Object getSessionInfo(String sessionId) throws Exception;

    List<Integer> getUserRoles(Integer groupId) throws Exception;

    /**
     * Overloaded by parameter type: an Integer id yields a String-keyed map and a String id yields
     * an Integer-keyed map, so a bare null argument matches both and does not compile without a
     * cast.
     */
    Map<String,String> getRegexExpressionForId(Integer regId);

    Map<Integer,String> getRegexExpressionForId(String regexId);

    String getURLForIDPId(Integer idpId) throws Exception;
    
    List<String> getRegexNameForRegIDs(String regIds) throws Exception;

    Integer getRegexGroupForRegID (Integer regexId) throws Exception;
    
    String getPolicyNamesforPolicyIds(String policyIds) throws Exception;

    HashMap<String ,String > getUserDetails (String userId) throws Exception;

    HashMap<String ,String > getPolicyRegexDetailsForPolicies(String policyIds,int orGroup) throws Exception;

    String getRegexLabelForId(Integer regexId);

    String getIDPList(Integer grpId) throws Exception;

    String getRegexGroupName(Integer grpId) throws Exception;

    /**
     * The four-argument overload below differs only by omitting serverURL, and both return Object,
     * so callers must cast the result.
     */
    Object getRestTemplateForAgent(Integer agentId,String agentType,String url,String sessionId, String serverURL) throws Exception;

    Object getRestTemplateForAgent(Integer agentId,String agentType,String url,String sessionId) throws Exception;
    
    String getControllerSchemaName();
    
    String getRSADecryptedValue(String value);

    String getuserName(Integer usrId);

    List<Object> getIPRanges() throws Exception;

    String getGrpNameForGrpId(Integer grpId);


    String getAESDecryptedValue(String value);

    String getAESEncryptedValue(String value);

    String getControllerId();

    List<Object> getIdpDetailForGroupId(Integer grpId);

    public List<Object>  getAuditLog();


    String getUserShareability(String userId);

    String getRoleNamebyId(Integer roleId);

    Integer getRoleIdbyName(String roleName);

    List<Integer> getUserIdsFromRoleId(Integer roleId);
}
