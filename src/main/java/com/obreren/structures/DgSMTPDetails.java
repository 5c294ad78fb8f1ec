/*
 * Holds mail server settings as a plain mutable bean returned by IServerContext.getSMTPDetails;
 * every field starts null and each setter stores its argument with no checks.
 */
package com.obreren.structures;

import java.io.Serializable;

public class DgSMTPDetails implements Serializable{

    /**
     * Fixed so that serialized instances still deserialize after compatible edits to the class;
     * changing it makes existing serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1466059393732961071L;

    private Integer id;
    private String usernameSMTP;
    private String passwordSMTP;
    private String hostName;
    /**
     * Boxed Integer, so an unset port returns null from getPortNumber, and unboxing that to int
     * throws NullPointerException.
     */
    private Integer portNumber;
    private String sendersEmail;
    private String connType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsernameSMTP() {
        return usernameSMTP;
    }

    public void setUsernameSMTP(String usernameSMTP) {
        this.usernameSMTP = usernameSMTP;
    }

    public String getPasswordSMTP() {
        return passwordSMTP;
    }

    public void setPasswordSMTP(String passwordSMTP) {
        this.passwordSMTP = passwordSMTP;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public Integer getPortNumber() {
        return portNumber;
    }

    public void setPortNumber(Integer portNumber) {
        this.portNumber = portNumber;
    }

    public String getSendersEmail() {
        return sendersEmail;
    }

    public void setSendersEmail(String sendersEmail) {
        this.sendersEmail = sendersEmail;
    }

    public void setConnType(String connType) {
        this.connType = connType;
    }

    public String getConnType() {
        return connType;
    }
}
