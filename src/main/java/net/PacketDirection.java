package net;

/** Whether a packet was received from the server or sent to it. */
public enum PacketDirection {
    READ,
    SENT
}
