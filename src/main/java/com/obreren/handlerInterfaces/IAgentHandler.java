package com.obreren.handlerInterfaces;

/**
 * Standard interface implemented for an agent type.
 */
public interface IAgentHandler {

    /**
     * Information about the instance of agent.
     */
    String getHostInfo(String agentId)throws  Exception;

    /**
     * Tests the connection to the agent host and returns back the details
     */
    String testHostConnection(String agentId)throws Exception;

    /**
     * Get version details for the Agent
     */
    Object getVersionDetails(String agentId)throws Exception;

    /**
     * Returns whether host is active or not
     */
    String isHostActive(String agentId) throws Exception;

}
