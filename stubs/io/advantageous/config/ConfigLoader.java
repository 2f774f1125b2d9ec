/*
 * Stand-in for konf (io.advantageous.konf:konf), whose served versions link to the Nashorn built
 * into JDK 8-14 and so cannot run on the JDKs here. It evaluates the resource with the served
 * org.openjdk.nashorn:nashorn-core instead.
 */
package io.advantageous.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.script.ScriptEngine;
import javax.script.ScriptException;

import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;

public class ConfigLoader {

	/**
	 * Evaluates the class-path resource as JavaScript and returns its top-level config object.
	 */
	@SuppressWarnings("unchecked")
	public static Config load(String resource) {
		ScriptEngine engine = new NashornScriptEngineFactory().getScriptEngine();
		InputStream stream = ConfigLoader.class.getClassLoader().getResourceAsStream(resource);
		try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
			engine.eval(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ScriptException e) {
			throw new IllegalArgumentException("cannot evaluate " + resource, e);
		}
		return new Config((Map<String, Object>) engine.get("config"));
	}
}
