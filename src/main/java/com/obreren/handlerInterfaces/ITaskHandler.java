package com.obreren.handlerInterfaces;

import org.json.JSONObject;

/**
 * Methods for handling task templates and tasks.
 */
public interface ITaskHandler {

    /**
     * Configuration details of the task template.
     */
    String getTaskTemplate() throws Exception;

    /**
     * Get the status of the task.
     */
    String getTaskStatus(Integer taskId) throws Exception;

    /**
     * Result data of the task
     */
    Object getTaskResult(JSONObject taskRequest) throws  Exception;

    /**
     * Check whether the task is valid or not
     */
    String validateTask(String taskTemplate) throws Exception;

    /**
     * Execute the corresponding template.
     */
    String executeTask(String taskTemplate) throws  Exception;
}
