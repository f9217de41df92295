// Stand-in for ARouter's RouteMeta: one entry of the route table (path, group, destination class,
// route type). Postcard extends it, as in the real library.
package com.alibaba.android.arouter.facade.model;

import com.alibaba.android.arouter.facade.enums.RouteType;

/**
 * ARouter's RouteMeta also carries priority, extra flags, a name and parameter types, and has
 * static build factories; this one holds only these four fields.
 */
public class RouteMeta {
    private RouteType type;
    private Class<?> destination;
    private String path;
    private String group;

    public RouteMeta() {
    }

    public RouteMeta(RouteType type, Class<?> destination, String path, String group) {
        this.type = type;
        this.destination = destination;
        this.path = path;
        this.group = group;
    }

    public RouteType getType() {
        return type;
    }

    public RouteMeta setType(RouteType type) {
        this.type = type;
        return this;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public RouteMeta setDestination(Class<?> destination) {
        this.destination = destination;
        return this;
    }

    public String getPath() {
        return path;
    }

    public RouteMeta setPath(String path) {
        this.path = path;
        return this;
    }

    public String getGroup() {
        return group;
    }

    public RouteMeta setGroup(String group) {
        this.group = group;
        return this;
    }

    @Override
    public String toString() {
        return "RouteMeta{type=" + type + ", destination=" + destination
                + ", path='" + path + "', group='" + group + "'}";
    }
}
