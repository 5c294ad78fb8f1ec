/*
 * Sets all seven fields of a DgSMTPDetails, writes it to an in-memory buffer with Java
 * serialization, reads it back and compares each getter against the value set.
 */
package com.obreren.structures;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import org.junit.Test;

public class DgSMTPDetailsTest {

    /**
     * Every field survives a serialization round trip, and the fixed serialVersionUID stays the one
     * that older serialized forms carry.
     */
    @Test
    public void serializedFormKeepsFieldsAndVersion() throws Exception {
        DgSMTPDetails details = new DgSMTPDetails();
        details.setId(7);
        details.setUsernameSMTP("mailer");
        details.setPasswordSMTP("secret");
        details.setHostName("smtp.example.org");
        details.setPortNumber(587);
        details.setSendersEmail("agents@example.org");
        details.setConnType("STARTTLS");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the stream, flushing its buffered bytes, before toByteArray
        // reads them.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(details);
        }
        DgSMTPDetails read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = (DgSMTPDetails) in.readObject();
        }

        // Boxed expected values make assertEquals compare objects, since getId and getPortNumber
        // return Integer.
        assertEquals(Integer.valueOf(7), read.getId());
        assertEquals("mailer", read.getUsernameSMTP());
        assertEquals("secret", read.getPasswordSMTP());
        assertEquals("smtp.example.org", read.getHostName());
        assertEquals(Integer.valueOf(587), read.getPortNumber());
        assertEquals("agents@example.org", read.getSendersEmail());
        assertEquals("STARTTLS", read.getConnType());
        // lookup reports the class's serialVersionUID, so changing that value in DgSMTPDetails
        // fails this assertion.
        assertEquals(1466059393732961071L, ObjectStreamClass.lookup(DgSMTPDetails.class).getSerialVersionUID());
    }
}
