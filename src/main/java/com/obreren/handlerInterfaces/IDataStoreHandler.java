package com.obreren.handlerInterfaces;

import java.util.Map;

/**
 * Actions offered by a data store.
 */
public interface IDataStoreHandler {

    /**
     * Actions keyed by name; each value performs its action through doAction.
     */
    Map<String,IActionHandler> getDataStoreActions();

}
