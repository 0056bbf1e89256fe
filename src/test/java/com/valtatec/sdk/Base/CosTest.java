package com.valtatec.sdk.Base;

import com.valtatec.sdk.Api.SdkTestBase;

import org.json.JSONArray;
import org.junit.Test;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

public class CosTest extends SdkTestBase {

    @Test
    public void jsonArraysAreStoredFoundAndRemoved() throws Exception {
        assertEquals(0, Cos.readJsonArray(app, "nothing").length());
        Cos.writeJsonArray(app, "list", new JSONArray("[{\"id\":\"1\"},{\"id\":\"2\"},{\"id\":3},{\"name\":\"1\"}]"));
        JSONArray list = Cos.readJsonArray(app, "list");
        assertEquals(4, list.length());
        assertEquals("2", Cos.findObjectInJsonArray(list, "id", "2").getString("id"));
        // An id stored as the number 3 is not found by the string "3".
        assertNull(Cos.findObjectInJsonArray(list, "id", "3"));
        JSONArray rest = Cos.removeObjectFromJsonArray(list, "id", "1");
        // Only {"id":"1"} goes; {"name":"1"} has no id and stays, so 4 become 3.
        assertEquals(3, rest.length());
        assertNull(Cos.findObjectInJsonArray(rest, "id", "1"));
    }

    @Test
    public void messageIdsAreTimeBased() {
        UUID first = UUIDGen.getTimeUUID();
        UUID second = UUIDGen.getTimeUUID();
        assertEquals(1, first.version());
        // Version 1 is the time-based UUID; variant 2 is the RFC 4122 layout.
        assertEquals(2, first.variant());
        assertNotEquals(first, second);
        assertEquals(1, Long.signum(second.timestamp() - first.timestamp()));
    }
}
