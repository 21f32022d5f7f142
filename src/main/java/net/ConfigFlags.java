package net;

/** The owner of source entries (nothing uses more of it than its type). */
public class ConfigFlags {
}
