package net;

final class FlowState {
    static int mode;
}
