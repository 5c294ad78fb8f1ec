package com.obreren.agentPluginInterface;

import com.obreren.controller.IServerContext;
import com.obreren.handlerInterfaces.IAgentHandler;
import com.obreren.handlerInterfaces.IDataStoreHandler;
import com.obreren.handlerInterfaces.IReportsHandler;
import com.obreren.handlerInterfaces.ITaskHandler;

import java.util.Map;

/**
 * Contract an agent plugin implements. The server context passed to pluginAddedCallback offers
 * addAgentType, addDataStore, addTaskHandler and addReportsHandler for registering the handlers
 * returned here.
 */
public interface IAgentPlugin {

    /**
     * Called once the plugin has been added, with the server context
     */
    void pluginAddedCallback(IServerContext context) throws Exception;

    /**
     * Handlers for every Agent we need to add in
     */
    Map<String, IAgentHandler> getAgentTypes();

    /**
     * Version of the plugin
     */
    String getVersion();

    /**
     * Handler for the tasks of the agent
     */
    ITaskHandler getTaskHandler();

    /**
     * List of reports we need for the given Agent
     */
    IReportsHandler getReportsHandler();

    /**
     * Special reference for agent who is supposed to be in form of different DBType
     */
    IDataStoreHandler getDataStoreHandler();

    /**
     * Flag to decide the execution of Agent proc or not
     */
    boolean executeProcForReport() throws Exception;
}
