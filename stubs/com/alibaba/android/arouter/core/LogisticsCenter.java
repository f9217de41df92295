// Stand-in for ARouter's LogisticsCenter: keeps the route table and the provider instances. The
// real one loads generated ARouter$$Root classes found by scanning dex files; this one scans the
// class path entry (directory or jar) that holds the application's classes, once, on first use,
// and reads each class's own @Route annotation. completion(Postcard) fills a postcard's
// destination and type from that table, or throws NoRouteFoundException.
package com.alibaba.android.arouter.core;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class LogisticsCenter {
    private static final String TAG = "ARouter::";
    /** How @Route appears in a class file's constant pool; used to skip classes without it. */
    private static final byte[] ROUTE_DESCRIPTOR =
            ("L" + Route.class.getName().replace('.', '/') + ";").getBytes(StandardCharsets.ISO_8859_1);

    private static Context context;
    private static Map<String, RouteMeta> routes;
    private static final Map<Class<?>, IProvider> providers = new HashMap<>();

    private LogisticsCenter() {
    }

    /** Records the application; providers made for an earlier one are dropped. */
    public static synchronized void init(Context application) {
        if (context != application) {
            providers.clear();
        }
        context = application;
    }

    /** Fills the postcard's destination and type (and provider instance) from the route table. */
    public static synchronized void completion(Postcard postcard) {
        if (postcard == null) {
            throw new NoRouteFoundException(TAG + "No postcard!");
        }
        RouteMeta meta = routes().get(postcard.getPath());
        if (meta == null) {
            throw new NoRouteFoundException(TAG + "There is no route match the path ["
                    + postcard.getPath() + "], in group [" + postcard.getGroup() + "]");
        }
        postcard.setDestination(meta.getDestination());
        postcard.setType(meta.getType());
        if (meta.getType() == RouteType.PROVIDER) {
            postcard.setProvider(provider(meta.getDestination()));
        }
    }

    /** The provider instance of the first route whose class implements {@code service}, or null. */
    public static synchronized IProvider providerFor(Class<?> service) {
        // This matches by assignability over the whole route table, so the first provider in
        // sorted class-name order that implements the service wins. ARouter instead looks the
        // service's class name up in a generated provider index.
        for (RouteMeta meta : routes().values()) {
            if (meta.getType() == RouteType.PROVIDER && service.isAssignableFrom(meta.getDestination())) {
                return provider(meta.getDestination());
            }
        }
        return null;
    }

    /** The default group of a path: its first segment ("/main/X" gives "main"), or null. */
    public static String extractGroup(String path) {
        if (path == null || !path.startsWith("/")) {
            throw new HandlerException(TAG + "Extract the default group failed, the path must be"
                    + " start with '/' and contain more than 2 '/'!");
        }
        int end = path.indexOf('/', 1);
        return end > 1 ? path.substring(1, end) : null;
    }

    private static IProvider provider(Class<?> destination) {
        IProvider instance = providers.get(destination);
        if (instance == null) {
            try {
                instance = (IProvider) destination.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new HandlerException(TAG + "Init provider failed! " + e);
            }
            instance.init(context);
            providers.put(destination, instance);
        }
        return instance;
    }

    private static Map<String, RouteMeta> routes() {
        if (routes == null) {
            // The table is built once, on the first lookup, not in init as in ARouter. A later
            // init with another application keeps these routes, while its providers are dropped
            // and made again on demand.
            routes = Collections.unmodifiableMap(scan());
            Log.i(TAG, "Loaded " + routes.size() + " routes");
        }
        return routes;
    }

    // ---- the class path scan ----

    private static Map<String, RouteMeta> scan() {
        Map<String, RouteMeta> table = new LinkedHashMap<>();
        if (context == null) {
            Log.w(TAG, "No application: ARouter.init(Application) was not called; no routes");
            return table;
        }
        ClassLoader loader = context.getClass().getClassLoader();
        if (loader == null) {
            loader = LogisticsCenter.class.getClassLoader();
        }
        List<String> names = new ArrayList<>();
        for (File root : roots(loader)) {
            try {
                if (root.isDirectory()) {
                    listDirectory(root.toPath(), names);
                } else if (root.isFile()) {
                    listJar(root, names);
                }
            } catch (Exception e) {
                Log.w(TAG, "Cannot scan " + root + ": " + e);
            }
        }
        Collections.sort(names);
        for (String name : names) {
            Class<?> c;
            try {
                c = Class.forName(name, false, loader);
            } catch (Throwable t) {
                continue;
            }
            Route route = c.getAnnotation(Route.class);
            if (route == null) {
                continue;
            }
            String group = route.group();
            if (group.isEmpty()) {
                try {
                    group = extractGroup(route.path());
                } catch (HandlerException e) {
                    group = null;
                }
            }
            if (group == null) {
                Log.w(TAG, "Route path without a group, skipped: " + route.path() + " on " + name);
                continue;
            }
            table.put(route.path(), new RouteMeta(typeOf(c), c, route.path(), group));
        }
        return table;
    }

    /** The class path entries that hold the application class and the application's package. */
    private static Set<File> roots(ClassLoader loader) {
        Set<File> roots = new LinkedHashSet<>();
        Class<?> appClass = context.getClass();
        if (!isFramework(appClass.getName())) {
            String resource = appClass.getName().replace('.', '/') + ".class";
            addRoot(roots, loader.getResource(resource), resource);
            try {
                CodeSource source = appClass.getProtectionDomain().getCodeSource();
                if (source != null && source.getLocation() != null) {
                    roots.add(new File(source.getLocation().toURI()));
                }
            } catch (Exception ignored) {
                // no usable code source (e.g. a class defined by an instrumenting loader)
            }
        }
        String packageName = context.getPackageName();
        if (packageName != null && !packageName.isEmpty()) {
            String resource = packageName.replace('.', '/');
            try {
                Enumeration<URL> urls = loader.getResources(resource);
                while (urls.hasMoreElements()) {
                    addRoot(roots, urls.nextElement(), resource);
                }
            } catch (Exception e) {
                Log.w(TAG, "Cannot list " + resource + ": " + e);
            }
        }
        return roots;
    }

    private static void addRoot(Set<File> roots, URL url, String resource) {
        if (url == null) {
            return;
        }
        try {
            String s = url.toString();
            if (s.startsWith("jar:")) {
                int bang = s.indexOf("!/");
                if (bang > 0) {
                    roots.add(new File(new URI(s.substring(4, bang))));
                }
            } else if (s.startsWith("file:")) {
                if (s.endsWith("/")) {
                    s = s.substring(0, s.length() - 1);
                }
                if (s.endsWith(resource)) {
                    roots.add(new File(new URI(s.substring(0, s.length() - resource.length()))));
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Cannot use class path entry " + url + ": " + e);
        }
    }

    private static void listDirectory(Path root, List<String> names) throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String relative = root.relativize(file).toString().replace(File.separatorChar, '/');
                if (isCandidate(relative) && mentionsRoute(Files.readAllBytes(file))) {
                    names.add(className(relative));
                }
            }
        }
    }

    private static void listJar(File jar, List<String> names) throws Exception {
        try (JarFile file = new JarFile(jar)) {
            Enumeration<JarEntry> entries = file.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (!entry.isDirectory() && isCandidate(entry.getName())) {
                    try (InputStream in = file.getInputStream(entry)) {
                        if (mentionsRoute(in.readAllBytes())) {
                            names.add(className(entry.getName()));
                        }
                    }
                }
            }
        }
    }

    private static boolean isCandidate(String relative) {
        return relative.endsWith(".class") && !relative.endsWith("module-info.class")
                && !relative.startsWith("META-INF/");
    }

    private static String className(String relative) {
        return relative.substring(0, relative.length() - ".class".length()).replace('/', '.');
    }

    private static boolean mentionsRoute(byte[] bytes) {
        outer:
        for (int i = 0; i <= bytes.length - ROUTE_DESCRIPTOR.length; i++) {
            for (int j = 0; j < ROUTE_DESCRIPTOR.length; j++) {
                if (bytes[i + j] != ROUTE_DESCRIPTOR[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    private static RouteType typeOf(Class<?> c) {
        if (Activity.class.isAssignableFrom(c)) {
            return RouteType.ACTIVITY;
        }
        if (IProvider.class.isAssignableFrom(c)) {
            return RouteType.PROVIDER;
        }
        if (androidx.fragment.app.Fragment.class.isAssignableFrom(c)
                || android.app.Fragment.class.isAssignableFrom(c)) {
            return RouteType.FRAGMENT;
        }
        if (Service.class.isAssignableFrom(c)) {
            return RouteType.SERVICE;
        }
        return RouteType.UNKNOWN;
    }

    /** Whether a class belongs to the platform or a library rather than to the app. */
    public static boolean isFramework(String className) {
        return className.startsWith("android.") || className.startsWith("androidx.")
                || className.startsWith("java.") || className.startsWith("javax.")
                || className.startsWith("kotlin.") || className.startsWith("com.android.");
    }
}
