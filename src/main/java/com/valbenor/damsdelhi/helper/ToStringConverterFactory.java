package com.valbenor.damsdelhi.helper;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit.Converter;

/**
 * Handles String bodies as raw text, so Call&lt;String&gt; methods get the response exactly as
 * sent. Every other type is left to the factories registered after it (Gson).
 */
public class ToStringConverterFactory extends Converter.Factory
{
    private static final MediaType TEXT = MediaType.parse("text/plain");

    @Override
    public Converter<ResponseBody, ?> fromResponseBody(Type type, Annotation[] annotations)
    {
        if (String.class.equals(type))
        {
            return new Converter<ResponseBody, String>()
            {
                @Override
                public String convert(ResponseBody value) throws IOException
                {
                    return value.string();
                }
            };
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> toRequestBody(Type type, Annotation[] annotations)
    {
        if (String.class.equals(type))
        {
            return new Converter<String, RequestBody>()
            {
                @Override
                public RequestBody convert(String value) throws IOException
                {
                    return RequestBody.create(TEXT, value);
                }
            };
        }
        return null;
    }
}
