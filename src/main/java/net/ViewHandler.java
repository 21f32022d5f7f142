package net;

/** What a callback is handed (nothing uses more of it than its type). */
public interface ViewHandler {
}
