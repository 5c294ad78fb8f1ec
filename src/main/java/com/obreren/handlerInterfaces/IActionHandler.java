package com.obreren.handlerInterfaces;

import org.json.JSONObject;

/**
 * Actions that can be performed in an external system, agent etc.
 */
public interface IActionHandler {

    /**
     * Details of the action.
     */
    String getActionDetails() throws Exception;

    /**
     * Performs the action and returns the object representing status of action.
     */
    Object doAction(JSONObject requestBody, String actionId)throws Exception;
}
