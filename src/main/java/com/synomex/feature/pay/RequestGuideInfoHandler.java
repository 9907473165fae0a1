/*
 * Three-argument handler that forwards an int type, a guide id and a guide list, with the captured
 * view model, to handleGuideSource and returns its result.
 */
package com.synomex.feature.pay;

import app.function.n;

import java.util.List;

public final class RequestGuideInfoHandler implements n {
    public final PayWallViewModelRefactored this$0;

    public RequestGuideInfoHandler(PayWallViewModelRefactored payWallViewModelRefactored) {
        this.this$0 = payWallViewModelRefactored;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Auto-unboxing to int throws NullPointerException on a null first argument.
        int typeStrArgInt = (Integer) obj;
        String guideId = (String) obj2;
        List guideShowList = (List) obj3;
        return PayWallViewModelRefactored$requestGuideInfo$1.handleGuideSource(this.this$0, typeStrArgInt, guideId, guideShowList);
    }
}
