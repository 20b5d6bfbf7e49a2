// Stand-in for com.bumptech.glide.load.DataSource under its obfuscated name (same constants).
package j.d.a.o;

public enum a { LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE }
