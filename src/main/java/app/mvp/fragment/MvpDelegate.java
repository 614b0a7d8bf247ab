package app.mvp.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.arellomobile.mvp.MvpFacade;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpPresenterExtensionsKt;
import com.arellomobile.mvp.MvpProcessor;
import com.arellomobile.mvp.MvpProcessorExtensionsKt;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.PresenterStore;
import com.arellomobile.mvp.PresentersCounter;
import com.arellomobile.mvp.presenter.PresenterType;

import app.detail.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringJoiner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Класс, управляющий связью между {@link MvpPresenter} и {@link MvpView}.
 * Также он обеспечивает инкапсуляцию этой связи внутри переданной view.
 * Для каждой view должен создаваться свой собственный экземпляр {@link MvpDelegate}.
 *
 * @param <T> тип View, для которой создаётся делегат
 * @see MvpView
 * @see MvpPresenter
 */
public final class MvpDelegate<T extends MvpView> {

    public final T owner;
    public final Map<String, MvpDelegate<?>> childDelegates = new LinkedHashMap<>();
    public final List<MvpPresenter<? super T>> presenters = new ArrayList<>();
    public final @Nullable MvpDelegate<?> parent;
    public final String childTag;
    public boolean readyForAttach;
    public boolean attached;
    public boolean initialized;
    public boolean stateSaved;
    public String presenterBinding;
    public @Nullable Bundle restoredBundle;

    /**
     * The state key is computed once, on first use. A root gets a fixed key. A child gets its
     * parent's state key plus '$' plus its own binding id, so keys follow the parent chain.
     * Example: a child with owner class Foo and tag "list" under a root gets
     * "MvpDelegateId$Foo#list".
     */
    public final Lazy<String> stateKeyLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DelegateIdInitializer(1, this));

    public final @NonNull String getStateKey() {
        return stateKeyLazy.getValue();
    }

    /**
     * The binding id is the owner's simple class name plus '#' plus childTag. Two children of one
     * parent with the same owner class must differ in childTag, or they collide in childDelegates.
     * A root has an empty tag, e.g. "MainActivity#".
     */
    public final Lazy<String> bindingIdLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DelegateIdInitializer(0, this));

    public final String getBindingId() {
        return bindingIdLazy.getValue();
    }

    /**
     * Информация о привязке дочернего {@link MvpDelegate} к родительскому {@link MvpDelegate}.
     */
    public static final class ParentBinding {
        public final MvpDelegate<?> parentDelegate;
        public final String childTag;

        /**
         * @param parentDelegate делегат родительской view
         * @param childTag       уникальная строка внутри дочерней view.
         *                       Помогает найти дочернюю связку по этому тегу при пересоздании view.
         *                       Должна быть уникальна в рамках одной view в которой осуществляется привязывание дочернего делегата.
         */
        public ParentBinding(@NonNull MvpDelegate<?> parentDelegate,
                             @NonNull String childTag) {
            this.parentDelegate = parentDelegate;
            this.childTag = childTag;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ParentBinding)) {
                return false;
            }
            ParentBinding binding = (ParentBinding) other;
            return Objects.equals(parentDelegate, binding.parentDelegate)
                    && Objects.equals(childTag, binding.childTag);
        }

        @Override
        public int hashCode() {
            int result = (parentDelegate != null ? parentDelegate.hashCode() : 0) * 31;
            return result + (childTag != null ? childTag.hashCode() : 0);
        }

        @NonNull
        @Override
        public String toString() {
            return "ParentBinding(parentDelegate=" + parentDelegate + ", childTag=" + childTag + ")";
        }
    }

    /**
     * @param owner         view, для которой создан делегат
     * @param parentBinding привязка дочернего делегата ([owner]) к родительскому.
     */
    public MvpDelegate(@NonNull T owner, @Nullable ParentBinding parentBinding) {
        this.owner = owner;
        this.parent = parentBinding != null ? parentBinding.parentDelegate : null;
        this.childTag = parentBinding != null ? parentBinding.childTag : "";
        // Only a root starts ready to attach. Nothing in this class sets readyForAttach for a
        // child, so a child's attachView returns early until it is set from outside.
        this.readyForAttach = (parent == null);
    }

    /**
     * Восстановить состояние делегата.
     * Это действие нельзя повторить, но оно безопасно для повторного вызова.
     * Если происходит попытка восстановить уже восстановленный делегат, функция будет проигнорирована.
     * Должна быть вызвана для корневого делегата в первую очередь изнутри соответствующей фрагменте.
     *
     * @param bundle сохранённое состояние, в котором содержится информация обо всех делегатах.
     */
    public void restoreState(@Nullable Bundle bundle) {
        // A child must restore after its parent, because it reads parent.restoredBundle and
        // parent.presenterBinding.
        requireState(parent != null ? parent.initialized : true, NotInitializedMessage.INSTANCE);
        // A repeated call does nothing until destroyPresenters clears initialized.
        if (initialized) {
            return;
        }
        // A live child already registered under the same binding id lends its presenter binding,
        // so a recreated view reuses the presenters of the one it replaces.
        MvpDelegate<?> existingChild = parent != null
                ? parent.childDelegates.get(getBindingId())
                : null;
        String bindingId = existingChild != null
                ? existingChild.presenterBinding
                : null;
        // The binding is looked up in order: live sibling, then saved bundle, then a fresh id. A
        // root reads its nested bundle. Children share that same bundle, because saveState writes
        // every delegate's key into it.
        if (bindingId == null) {
            restoredBundle = parent == null
                    ? bundle != null
                    ? bundle.getBundle("com.velvazo.livewallpapers.clean.presentation.mvp.MvpDelegate.DELEGATE_IDS")
                    : null
                    : parent.restoredBundle;
            bindingId = restoredBundle != null
                    ? restoredBundle.getString(getStateKey())
                    : null;
            if (bindingId == null) {
                // A fresh binding is made unique by the identity hash and is prefixed with the
                // parent's binding, e.g. "P Foo$MvpDelegate@12345".
                String parentTag = (parent != null ? parent.presenterBinding + ' ' : "")
                        + owner.getClass().getSimpleName() + '$' + MvpDelegate.class.getSimpleName() + '@' + System.identityHashCode(MvpDelegate.this);
                bindingId = parentTag;
            }
        }
        presenterBinding = bindingId;
        if (parent != null) {
            MvpDelegate<?> parentDelegate = this.parent;
            // A delegate may not be its own parent. The exception text names the parent.
            parentDelegate.requireState(!MvpDelegate.this.equals(parentDelegate),
                    StringSupplier.INSTANCE);
            // Registering after state was saved is only logged; registration still goes ahead.
            if (parentDelegate.stateSaved) {
                String message = "Добавление дочерних делегатов после сохранения состояния может привести к утечкам памяти!";
                Object[] args = new Object[0];
                timber.log.Timber.w(message, args);
            }
            String bindingId2 = getBindingId();
            MvpDelegate avoidExist = parentDelegate.childDelegates.get(bindingId2);
            // A stale child under the same id is detached and then replaced in the map. Its
            // presenters are not destroyed here.
            if (avoidExist != null) {
                String message2 = "У делегата " + parentDelegate + " уже есть дочерний делегат с идентификатором " +
                        bindingId2 + '!';
                Object[] args2 = new Object[0];
                timber.log.Timber.w(message2, args2);
                avoidExist.detachView();
            }
            parentDelegate.childDelegates.put(bindingId2, MvpDelegate.this);
        }
        // Presenters are fetched again for the binding, so the same binding yields the presenters
        // already held for it.
        presenters.clear();
        MvpProcessor mvpProcessor = MvpFacade.getInstance().getMvpProcessor();
        presenters.addAll(MvpProcessorExtensionsKt.bypassGetMvpPresenters(mvpProcessor, owner, presenterBinding));
        initialized = true;
    }

    public final void requireState(boolean condition, Function0<String> message) {
        if (!condition) {
            // The message is built only when the check fails.
            throw new IllegalStateException(MvpDelegate.this + ": " + message.invoke());
        }
    }

    /**
     * Уничтожить view у всех {@link MvpPresenter}.
     * Очистка делегата производится рекурсивно, что включает дочерние делегаты и представления.
     * Уничтожение view - не то же самое что и уничтожение презентера. Чтобы уничтожить презентеры
     * вызовите {@link #destroyPresenters}.
     */
    public void destroyView() {
        // Detaching first, recursively, means presenters get detachView before destroyView for
        // this owner and all children.
        detachView();
        childDelegates.forEach((key, value) -> value.destroyView());
        for (MvpPresenter<? super T> mvpPresenter : presenters) {
            mvpPresenter.destroyView(owner);
        }
    }

    /**
     * Прикрепить view к соответствующим {@link MvpPresenter}.
     * Эта функция рекурсивно прикрепляет дочерние представления.
     *
     * @see MvpPresenter#attachView(MvpView)
     */
    public void attachView() {
        requireState(initialized, DelegateNotInitializedMessage.INSTANCE);
        if (!readyForAttach) {
            return;
        }
        // Attaching clears stateSaved, so children registered later are not warned about.
        stateSaved = false;
        childDelegates.forEach((key, value) -> value.attachView());
        presenters.stream()
                .filter((v) -> {
                    // Once this delegate is marked attached, presenters that already hold the
                    // owner are skipped. Repeated calls, such as from onStart and onResumeFragments, therefore
                    // attach only once.
                    if (MvpDelegate.this.attached) {

                        Set<?> attachedViews = v.getAttachedViews();

                        return !attachedViews.contains(MvpDelegate.this.owner);

                    }
                    return true;
                })
                .forEach((v1) -> v1.attachView(owner));
        attached = true;
    }

    /**
     * Сохранить состояние делегата.
     * Функция рекурсивно сохраняет состояние для корневого и дочерних делегатов.
     * Не сохраняет состояние для отдельных экземпляров представления.
     *
     * @param outState контейнер, в котором происходит сохранение состояния.
     */
    public void saveState(@NonNull Bundle outState) {
        requireState(initialized, DelegateNotInitializedMessage.INSTANCE);
        Bundle newBundle;
        // Only the root creates the nested bundle. Children write into the bundle passed down, so
        // every state key lands in one flat bundle and must be unique.
        if (parent == null) {
            newBundle = new Bundle();
            outState.putBundle("com.velvazo.livewallpapers.clean.presentation.mvp.MvpDelegate.DELEGATE_IDS", newBundle);
        } else {
            newBundle = outState;
        }
        newBundle.putString(getStateKey(), presenterBinding);
        childDelegates.forEach((tag, child) -> child.saveState(newBundle));
        // Once saved, a child registered under this delegate is logged as a warning in
        // restoreState.
        stateSaved = true;
    }

    /**
     * Уничтожает по очереди все {@link MvpPresenter}, кроме глобальных.
     * Функция удаляет их из хранилища и вызывает у них {@link MvpPresenter#onDestroy()} метод.
     * Уничтожить презентеры можно вручную вызвав эту функцию.
     *
     * @see MvpPresenter#onDestroy()
     * @see PresenterStore
     * @see PresentersCounter
     */
    public void destroyPresenters() {
        // копия, потому что дочерние делегаты удаляют себя из этой карты
        new LinkedHashMap<>(childDelegates).forEach((tag, child) -> child.destroyPresenters());
        if (initialized) {
            PresentersCounter presentersCounter = MvpFacade.getInstance().getPresentersCounter();
            PresenterStore presenterStore = MvpFacade.getInstance().getPresenterStore();
            Iterable all = presentersCounter.getAll(presenterBinding);
            Iterator iterator = all.iterator();
            while (iterator.hasNext()) {
                MvpPresenter presenter = (MvpPresenter) iterator.next();
                // A presenter is destroyed only when rejectPresenter returns true for this
                // binding. GLOBAL presenters are never removed from the store or destroyed here.
                if (presentersCounter.rejectPresenter(presenter, presenterBinding)) {
                    if (MvpPresenterExtensionsKt.getBypassPresenterType(presenter) !=
                            PresenterType.GLOBAL) {
                        presenterStore.remove(MvpPresenterExtensionsKt.getBypassTag(presenter));
                        presenter.onDestroy();
                    }
                }
            }
        }
        // Afterwards the delegate is uninitialized and unregistered from its parent, so
        // restoreState can run again.
        presenters.clear();
        if (parent != null) {
            parent.childDelegates.remove(getBindingId());
        }
        initialized = false;
    }

    /**
     * Отсоедениться View от {@link MvpPresenter}'ов.
     * Данная функция рекурсивно отсоединяет дочерние представления View.
     *
     * @see MvpPresenter#detachView(MvpView)
     */
    public void detachView() {
        childDelegates.forEach((key, value) -> value.detachView());
        presenters.stream().filter((v) -> {
                    // When not marked attached, only presenters still holding the owner are
                    // detached. When marked attached, all of them are.
                    if (!MvpDelegate.this.attached) {

                        Set<?> attachedViews = v.getAttachedViews();

                        return attachedViews.contains(MvpDelegate.this.owner);

                    }
                    return true;
                }
        ).forEach((v1) -> v1.detachView(owner));
        attached = false;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(MvpDelegate.class.getSimpleName());
        builder.append('@');
        builder.append(System.identityHashCode(MvpDelegate.this));

        Pair[] pairs = new Pair[]{
                new Pair<>("owner", owner),
                new Pair<>("parent", parent),
                new Pair<>("childTag", childTag),
                new Pair<>("childDelegatesCount", childDelegates.size()),
                new Pair<>("presenters", presenters),
                new Pair<>("isAttached", attached),
                new Pair<>("isInitialized", initialized),
                new Pair<>("isStateSaved", stateSaved),
                new Pair<>("stateKey", getStateKey()),
                new Pair<>("isReadyForAttach", readyForAttach)};
        Map<String, Object> properties = new LinkedHashMap<>(CollectionUtils.mapCapacity(10));
        for (Pair pair : pairs) {
            properties.put((String) pair.getFirst(), pair.getSecond());
        }
        // presenterBinding is listed only after restore, because it is unset before.
        if (initialized) {
            properties.put("presenterBinding", presenterBinding);
        }
        StringJoiner joiner = new StringJoiner(",", "[", "]");
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            joiner.add(EntryFormatter.INSTANCE.invoke(entry));
        }
        builder.append(joiner);
        return builder.toString();
    }
}
