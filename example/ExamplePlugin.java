/*
 * A plugin that offers one agent type, one word-counting task handler and one data store with a
 * single summing action, and registers them through the server context it is given. main builds
 * that context as a dynamic proxy backed by local maps and a list, then runs pluginAddedCallback
 * so the plugin fills those collections. Only after that do main's loops call each registered
 * handler with the three command-line arguments. The task handler's map is the one piece of state
 * shared across calls: executeTask stores a count under a new id that getTaskStatus and
 * getTaskResult later read.
 */
import com.obreren.agentPluginInterface.IAgentPlugin;
import com.obreren.controller.IServerContext;
import com.obreren.handlerInterfaces.IActionHandler;
import com.obreren.handlerInterfaces.IAgentHandler;
import com.obreren.handlerInterfaces.IDataStoreHandler;
import com.obreren.handlerInterfaces.IReportsHandler;
import com.obreren.handlerInterfaces.ITaskHandler;
import com.obreren.structures.DgSMTPDetails;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Example, not part of the library's jar: a plugin written against the API, and in main a
 * stand-in for the server that adds the plugin through an IServerContext and calls the handlers it
 * registered. Run it with: java -cp CLASSPATH example/ExamplePlugin.java AGENT_ID TASK_TEMPLATE
 * ACTION_BODY
 */
public class ExamplePlugin implements IAgentPlugin {

    /**
     * validateTask returns exactly this string for an acceptable template and any other text is a
     * message, so main compares with equals to decide whether to execute.
     */
    static final String VALID = "valid";

    /**
     * The map is immutable and holds the single key "echo"; EchoAgent is an inner class so its
     * methods can call this plugin's getVersion.
     */
    private final Map<String, IAgentHandler> agentTypes = Collections.singletonMap("echo", new EchoAgent());
    private final ITaskHandler taskHandler = new WordCountTasks();
    /**
     * A lambda works here only because IDataStoreHandler has one abstract method; each call builds
     * a fresh map holding a new SumAction.
     */
    private final IDataStoreHandler dataStore = () -> Collections.singletonMap("sum", new SumAction());

    @Override
    public void pluginAddedCallback(IServerContext context) throws Exception {
        // Registers each agent type under its map key; a refused name makes check throw, which
        // skips the data store and task handler registrations that follow.
        for (Map.Entry<String, IAgentHandler> type : getAgentTypes().entrySet()) {
            check(context.addAgentType(type.getKey(), type.getValue()), "agent type " + type.getKey());
        }
        check(context.addDataStore("memory", getDataStoreHandler()), "data store memory");
        check(context.addTaskHandler(getTaskHandler()), "task handler");
        // getReportsHandler answers null: this agent has no reports to register.
        DgSMTPDetails smtp = context.getSMTPDetails();
        System.out.println("would mail from " + smtp.getSendersEmail() + " via " + smtp.getHostName() + ":"
                + smtp.getPortNumber());
    }

    /**
     * Turns a false answer from the context into an IllegalStateException whose message names what
     * was refused.
     */
    private static void check(boolean added, String what) {
        if (!added) {
            throw new IllegalStateException("server refused " + what);
        }
    }

    @Override
    public Map<String, IAgentHandler> getAgentTypes() {
        return agentTypes;
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public ITaskHandler getTaskHandler() {
        return taskHandler;
    }

    @Override
    public IReportsHandler getReportsHandler() {
        return null;
    }

    @Override
    public IDataStoreHandler getDataStoreHandler() {
        return dataStore;
    }

    @Override
    public boolean executeProcForReport() {
        return false;
    }

    /**
     * An agent whose id names its host.
     */
    class EchoAgent implements IAgentHandler {

        @Override
        public String getHostInfo(String agentId) {
            // The host is the id in lower case plus ".local", so "Box1" gives host "box1.local".
            return new JSONObject().put("agentId", agentId).put("host", agentId.toLowerCase() + ".local").toString();
        }

        @Override
        public String testHostConnection(String agentId) {
            return "connection to " + agentId.toLowerCase() + ".local tested";
        }

        @Override
        public Object getVersionDetails(String agentId) {
            // Uses the enclosing plugin's version, so id "A" gives "A runs plugin 1.0".
            return agentId + " runs plugin " + getVersion();
        }

        @Override
        public String isHostActive(String agentId) {
            // Gives "true" for any non-empty id and "false" for the empty string.
            return String.valueOf(!agentId.isEmpty());
        }
    }

    /**
     * Tasks whose template names a text; executing one counts the words of that text.
     */
    static class WordCountTasks implements ITaskHandler {

        /**
         * Maps task id to word count; entries are never removed, so ids run 1, 2, 3 and so on.
         */
        private final Map<Integer, Integer> wordCounts = new HashMap<>();

        @Override
        public String getTaskTemplate() {
            return new JSONObject().put("text", "").toString();
        }

        @Override
        public String getTaskStatus(Integer taskId) {
            // Only ids that executeTask has stored report "done".
            return wordCounts.containsKey(taskId) ? "done" : "unknown task " + taskId;
        }

        @Override
        public Object getTaskResult(JSONObject taskRequest) {
            // getInt throws JSONException when "taskId" is absent; an id never executed yields
            // null.
            return wordCounts.get(taskRequest.getInt("taskId"));
        }

        @Override
        public String validateTask(String taskTemplate) {
            // Only the presence of the key is checked; malformed JSON makes the JSONObject
            // constructor throw instead of returning a message.
            return new JSONObject(taskTemplate).has("text") ? VALID : "invalid: the template lacks \"text\"";
        }

        @Override
        public String executeTask(String taskTemplate) {
            String text = new JSONObject(taskTemplate).getString("text").trim();
            // The id is one more than the count stored so far, so the first call gives 1 and the
            // second 2.
            int taskId = wordCounts.size() + 1;
            // The empty case needs its own branch because "".split gives one element; "  a b  c "
            // trims to "a b  c" and splits on whitespace runs into 3.
            wordCounts.put(taskId, text.isEmpty() ? 0 : text.split("\\s+").length);
            // Returned as text; main turns it back into an Integer for the status and result
            // calls.
            return String.valueOf(taskId);
        }
    }

    /**
     * Adds up the numbers in the request body's "values".
     */
    static class SumAction implements IActionHandler {

        @Override
        public String getActionDetails() {
            return "sum of the request's \"values\"";
        }

        @Override
        public Object doAction(JSONObject requestBody, String actionId) {
            // getJSONArray throws if "values" is missing or not an array, and getDouble throws for
            // an element that cannot be read as a number.
            JSONArray values = requestBody.getJSONArray("values");
            double sum = 0;
            for (int i = 0; i < values.length(); i++) {
                sum += values.getDouble(i);
            }
            // A body of {"values":[1,2.5]} with id "sum" gives sum 3.5; an empty array gives 0.0.
            return new JSONObject().put("actionId", actionId).put("sum", sum);
        }
    }

    /**
     * Plays the server: adds the plugin, then calls each handler it registered.
     */
    public static void main(String[] args) throws Exception {
        // Exits with status 2 before any plugin or context is created.
        if (args.length != 3) {
            System.err.println("usage: ExamplePlugin AGENT_ID TASK_TEMPLATE ACTION_BODY");
            System.exit(2);
        }
        DgSMTPDetails smtp = new DgSMTPDetails();
        smtp.setHostName("localhost");
        smtp.setPortNumber(2525);
        smtp.setSendersEmail("agents@localhost");
        // Insertion-ordered maps let the output loops follow the order of registration.
        Map<String, IAgentHandler> agents = new LinkedHashMap<>();
        Map<String, IDataStoreHandler> dataStores = new LinkedHashMap<>();
        List<ITaskHandler> taskHandlers = new ArrayList<>();
        // Every call on the proxy, including toString, equals and hashCode, reaches this lambda,
        // which dispatches on the method name; a holds the call's arguments.
        IServerContext context = (IServerContext) Proxy.newProxyInstance(IServerContext.class.getClassLoader(),
                new Class<?>[] {IServerContext.class}, (proxy, method, a) -> {
                    switch (method.getName()) {
                        case "addAgentType":
                            // putIfAbsent returns null only for a new name, so a duplicate answers
                            // false and the plugin's check throws.
                            return agents.putIfAbsent((String) a[0], (IAgentHandler) a[1]) == null;
                        case "addDataStore":
                            return dataStores.putIfAbsent((String) a[0], (IDataStoreHandler) a[1]) == null;
                        case "addTaskHandler":
                            // ArrayList.add always returns true, so task handlers are never
                            // refused.
                            return taskHandlers.add((ITaskHandler) a[0]);
                        case "getSMTPDetails":
                            return smtp;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });

        // Must run before the loops below, which only see what the callback registered.
        new ExamplePlugin().pluginAddedCallback(context);
        System.out.println("registered agent types " + agents.keySet() + ", data stores " + dataStores.keySet()
                + ", task handlers " + taskHandlers.size());

        for (Map.Entry<String, IAgentHandler> agent : agents.entrySet()) {
            IAgentHandler handler = agent.getValue();
            System.out.println(agent.getKey() + " host info: " + handler.getHostInfo(args[0]));
            System.out.println(agent.getKey() + " connection: " + handler.testHostConnection(args[0]));
            System.out.println(agent.getKey() + " version: " + handler.getVersionDetails(args[0]));
            System.out.println(agent.getKey() + " active: " + handler.isHostActive(args[0]));
        }
        for (ITaskHandler tasks : taskHandlers) {
            String validation = tasks.validateTask(args[1]);
            System.out.println("task template " + args[1] + ": " + validation);
            // A template that fails validation is reported but never executed.
            if (VALID.equals(validation)) {
                String taskId = tasks.executeTask(args[1]);
                System.out.println("task " + taskId + " status: " + tasks.getTaskStatus(Integer.valueOf(taskId)));
                System.out.println("task " + taskId + " result: "
                        + tasks.getTaskResult(new JSONObject().put("taskId", Integer.valueOf(taskId))));
            }
        }
        for (Map.Entry<String, IDataStoreHandler> store : dataStores.entrySet()) {
            // getDataStoreActions is called once per store, and args[2] is parsed again for each
            // action, so each doAction receives its own JSONObject.
            for (Map.Entry<String, IActionHandler> action : store.getValue().getDataStoreActions().entrySet()) {
                System.out.println(store.getKey() + " action " + action.getKey() + " ("
                        + action.getValue().getActionDetails() + "): "
                        + action.getValue().doAction(new JSONObject(args[2]), action.getKey()));
            }
        }
    }
}
