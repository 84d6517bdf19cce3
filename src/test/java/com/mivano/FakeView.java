package com.mivano;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A contract View for a presenter: getters answer what the test gave them, getContext() the
 * application, and every other call is recorded as "name(arg, ...)" with its arguments.
 */
public final class FakeView<V> {
    public final V view;
    public final List<String> calls = new ArrayList<>();
    public final Map<String, Object[]> args = new HashMap<>();
    private final Map<String, Object> answers = new HashMap<>();

    @SuppressWarnings("unchecked")
    private FakeView(Class<V> type) {
        view = (V) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, a) -> {
            String name = method.getName();
            if (name.equals("getContext")) return ServerTestCase.context();
            if (answers.containsKey(name)) return answers.get(name);
            if (method.getDeclaringClass() == Object.class) return name.equals("equals") ? proxy == a[0] : name.equals("hashCode") ? System.identityHashCode(proxy) : "FakeView";
            calls.add(name + (a == null ? "()" : Arrays.toString(a).replace('[', '(').replace(']', ')')));
            args.put(name, a);
            Class<?> r = method.getReturnType();
            return r == boolean.class ? false : r == int.class ? 0 : null;
        });
    }

    public static <V> FakeView<V> of(Class<V> type) {
        return new FakeView<>(type);
    }

    public FakeView<V> answer(String method, Object value) {
        answers.put(method, value);
        return this;
    }

    /** The first argument of the last call to the method. */
    @SuppressWarnings("unchecked")
    public <T> T arg(String method) {
        Object[] a = args.get(method);
        return a == null ? null : (T) a[0];
    }

    public boolean called(String method) {
        return args.containsKey(method);
    }
}
